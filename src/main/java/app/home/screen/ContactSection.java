/*
 * Builds a contact card's rows, or the titled section that holds the card, depending on
 * $r8$classId. With id 0, e reads several strings through la.c0_2.f0 and binds each link or shown
 * value to $openLink or $copyText inside an EmitAction. Each EmitAction is rebuilt only when a
 * composer.f check flags a change or composer.N() yields the v0.j_2.a marker. The actions go to
 * io.sentry.config.a_2.d and UiHelpers.listItem. With any other id, e nests a new ContactSection
 * with id 0 under the section title.
 */
package app.home.screen;

import app.permission.CommonKt;
import app.ui.util.UiHelpers;
import app.solvoza.EmitAction;

import com.galtator.gcb.R;

public final class ContactSection implements ya.f_2 {
  public final ya.c_2 $copyText;

  public final ya.a_2 $onReport;

  public final ya.c_2 $openLink;

  /**
   * Selects the body of e: 0 draws the card rows, and every other value draws the titled section
   * that nests a copy with 0.
   */
  public final int $r8$classId;

  /**
   * Argument order is open link, copy text, report, id, which is not the field declaration order;
   * the default branch of e relies on this order when it builds the nested instance.
   */
  public ContactSection(ya.c_2 function1, ya.c_2 function11, ya.a_2 function0, int i10) {
    this.$r8$classId = i10;
    this.$openLink = function1;
    this.$copyText = function11;
    this.$onReport = function0;
  }

  @Override
  public final Object e(Object obj, Object obj2, Object obj3) {
    switch (this.$r8$classId) {
      case 0:
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        za.j_2.g(cardScope, "$this$SectionGroup");
        // Only the 1 and 16 bits of the flags matter here: 16 gives 16 & 17 = 16, so if
        // composer.B() is also true only composer.T() runs; 17 or 0 fall through to building the
        // rows.
        if ((iIntValue & 17) == 16 && composer.B()) {
          composer.T();
        } else {
          String stringRes = la.c0_2.f0(R.string.url_qq_group, composer);
          String stringRes2 = la.c0_2.f0(R.string.mine_qq_value, composer);
          String stringRes3 = la.c0_2.f0(R.string.mine_email_value, composer);
          String stringRes4 = la.c0_2.f0(R.string.mine_qq_title, composer);
          composer.Z(-1887880497);
          boolean zChanged = composer.f(this.$openLink) | composer.f(stringRes);
          ya.c_2 function1 = this.$openLink;
          Object rememberedValue = composer.N();
          Object obj4 = v0.j_2.a;
          // The action is rebuilt when $openLink or the link string is flagged by composer.f, or
          // when the read value is the v0.j_2.a marker. Otherwise the object from composer.N() is
          // reused, so a changed callback or link is picked up without rebuilding every time.
          if (zChanged || rememberedValue == obj4) {
            // EmitAction ids run from 1 to 5 in this file and from 6 to 11 in ProjectSection, each
            // used once.
            rememberedValue = new EmitAction(function1, stringRes, 1);
            composer.k0(rememberedValue);
          }
          ya.a_2 function0 = (ya.a_2) rememberedValue;
          composer.p(false);
          composer.Z(-1887878444);
          boolean zChanged2 = composer.f(this.$copyText) | composer.f(stringRes2);
          ya.c_2 function12 = this.$copyText;
          Object rememberedValue2 = composer.N();
          if (zChanged2 || rememberedValue2 == obj4) {
            rememberedValue2 = new EmitAction(function12, stringRes2, 2);
            composer.k0(rememberedValue2);
          }
          ya.a_2 function02 = (ya.a_2) rememberedValue2;
          composer.p(false);
          // The first action opens the stringRes link while the second passes the displayed value
          // stringRes2 to $copyText, so the opened address and the shown text are separate
          // strings. This row passes null in the icon slot.
          io.sentry.config.a_2.d(stringRes4, stringRes2, "mine.qq", null, (kotlin.jvm.functions.Function0) function0, (kotlin.jvm.functions.Function0) function02, false, BootPropertyAliases.QQ_PROPERTY, composer, 14156160, 8);
          String stringRes5 = la.c0_2.f0(R.string.mine_email_title, composer);
          composer.Z(-1208861774);
          androidx.compose.ui.graphics.painter.Painter painterResIcon = CommonKt.resIcon(R.drawable.core_designsystem_ic_mail, composer, 6);
          composer.p(false);
          composer.Z(-1887864591);
          boolean zChanged3 = composer.f(this.$copyText) | composer.f(stringRes3);
          ya.c_2 function13 = this.$copyText;
          Object rememberedValue3 = composer.N();
          if (zChanged3 || rememberedValue3 == obj4) {
            // Both actions of the email row are bound to $copyText and the email value, with ids 3
            // and 4; neither uses $openLink.
            rememberedValue3 = new EmitAction(function13, stringRes3, 3);
            composer.k0(rememberedValue3);
          }
          ya.a_2 function03 = (ya.a_2) rememberedValue3;
          composer.p(false);
          composer.Z(-1887862479);
          boolean zChanged4 = composer.f(this.$copyText) | composer.f(stringRes3);
          ya.c_2 function14 = this.$copyText;
          Object rememberedValue4 = composer.N();
          if (zChanged4 || rememberedValue4 == obj4) {
            rememberedValue4 = new EmitAction(function14, stringRes3, 4);
            composer.k0(rememberedValue4);
          }
          ya.a_2 function04 = (ya.a_2) rememberedValue4;
          composer.p(false);
          io.sentry.config.a_2.d(stringRes5, stringRes3, "mine.email", painterResIcon, (kotlin.jvm.functions.Function0) function03, (kotlin.jvm.functions.Function0) function04, false, null, composer, 384, 192);
          String stringRes6 = la.c0_2.f0(R.string.url_bilibili, composer);
          String stringRes7 = la.c0_2.f0(R.string.mine_bilibili_title, composer);
          androidx.compose.ui.Modifier.Companion modifier2Companion = androidx.compose.ui.Modifier.Companion;
          // The tag string goes to m2.h0_2.w on the plain Modifier.Companion, which is reused for
          // the report row further down.
          androidx.compose.ui.Modifier modifier2TestTag = m2.h0_2.w(modifier2Companion, "mine.bilibili");
          composer.Z(-1887850160);
          boolean zChanged5 = composer.f(this.$openLink) | composer.f(stringRes6);
          ya.c_2 function15 = this.$openLink;
          Object rememberedValue5 = composer.N();
          if (zChanged5 || rememberedValue5 == obj4) {
            rememberedValue5 = new EmitAction(function15, stringRes6, 5);
            composer.k0(rememberedValue5);
          }
          ya.a_2 function05 = (ya.a_2) rememberedValue5;
          composer.p(false);
          // This row takes a single action, so only one EmitAction (id 5), pairing $openLink with
          // stringRes6, is passed to listItem.
          UiHelpers.listItem(stringRes7, modifier2TestTag, null, null, false, function05, BootPropertyAliases.BILIBILI_PROPERTY, 0L, 0L, false, false, BootPropertyAliases.BILIBILI_HINT_PROPERTY, composer, 1572912, 48, 1948);
          String stringRes8 = la.c0_2.f0(R.string.report_title, composer);
          composer.Z(378885266);
          androidx.compose.ui.graphics.painter.Painter painterResIcon2 = CommonKt.resIcon(R.drawable.core_designsystem_ic_alert, composer, 6);
          composer.p(false);
          // $onReport takes no argument, so it is passed to listItem directly, with no wrapper and
          // no remembered object.
          UiHelpers.listItem(stringRes8, m2.h0_2.w(modifier2Companion, "mine.report"), null, painterResIcon2, false, this.$onReport, BootPropertyAliases.REPORT_HINT, 0L, 0L, false, false, null, composer, 1572912, 0, 3988);
        }
        return ka.r_2.a;
      default:
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        v0.f0_2 composer2 = (v0.f0_2) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        za.j_2.g(lazyItemScope, "$this$item");
        if ((iIntValue2 & 17) == 16 && composer2.B()) {
          composer2.T();
        } else {
          // Builds the card content as a fresh ContactSection with id 0 that shares the same three
          // callbacks, passes it through f1.m_2.d under a fixed key, and gives the result to a_2.j
          // together with the section title.
          io.sentry.config.a_2.j(la.c0_2.f0(R.string.mine_section_contact, composer2), f1.m_2.d(-1336881130, new ContactSection(this.$openLink, this.$copyText, this.$onReport, 0), composer2), composer2, 48);
        }
        return ka.r_2.a;
    }
  }
}
