/*
 * Draws a project card with a docs row, an update row and two more link rows, or the titled
 * section that holds the card, depending on $r8$classId. With id 0, e wraps each open or copy
 * callback in an EmitAction that is rebuilt only when composer.f flags a change or composer.N()
 * yields v0.j_2.a. It also derives the update row's state from $state and builds a
 * SensorActionTask for that row. The docs URL can be replaced from the update info, but the
 * replacement reaches only the update row. With any other id, e nests a new ProjectSection with id
 * 0 under the section title.
 */
package app.home.screen;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.floatwindow.UpdateStatusContent;
import app.permission.CommonKt;
import app.ui.util.UiHelpers;
import app.update.AppUpdate;
import app.solvoza.EmitAction;
import app.evnoto.SensorActionTask;

import com.galtator.gcb.R;

import java.util.Map;

public final class ProjectSection implements ya.f_2 {
  public final ya.c_2 $copyText;

  public final ya.c_2 $onCheckUpdate;

  public final ya.a_2 $onUpdate;

  public final ya.c_2 $openLink;

  public final int $r8$classId;

  /**
   * Read each time e runs with id 0; its appUpdate and updateStatus values feed the update row.
   */
  public final MineUiState $state;

  /** The mine list's form: its callbacks as the list holds them. */
  public ProjectSection(kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, MineUiState mineUiState,
      kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function0 function0, int i10) {
    // Each kotlin function is converted with ya.c_2.of or ya.a_2.of, while mineUiState and the id
    // pass through unchanged.
    this(ya.c_2.of(function1), ya.c_2.of(function12), mineUiState, ya.c_2.of(function13), ya.a_2.of(function0), i10);
  }

  /**
   * Argument order is open link, copy text, state, check update, update, id; the default branch of
   * e passes its fields in this same order.
   */
  public ProjectSection(ya.c_2 function1, ya.c_2 function12, MineUiState mineUiState, ya.c_2 function13, ya.a_2 function0, int i10) {
    this.$r8$classId = i10;
    this.$openLink = function1;
    this.$copyText = function12;
    this.$state = mineUiState;
    this.$onCheckUpdate = function13;
    this.$onUpdate = function0;
  }

  @Override
  public final Object e(Object obj, Object obj2, Object obj3) {
    switch (this.$r8$classId) {
      case 0:
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        za.j_2.g(cardScope, "$this$SectionGroup");
        // Same skip rule as the contact card: 16 & 17 == 16 together with a true composer.B()
        // means only composer.T() runs.
        if ((iIntValue & 17) == 16 && composer.B()) {
          composer.T();
        } else {
          String stringRes2 = la.c0_2.f0(R.string.url_docs, composer);
          String stringRes3 = la.c0_2.f0(R.string.url_website, composer);
          String stringRes4 = la.c0_2.f0(R.string.url_github, composer);
          String stringRes5 = la.c0_2.f0(R.string.mine_docs_title, composer);
          composer.Z(-1866099982);
          androidx.compose.ui.graphics.painter.Painter painterResIcon2 = CommonKt.resIcon(R.drawable.core_designsystem_ic_book, composer, 6);
          composer.p(false);
          composer.Z(-1887811700);
          boolean zChanged = composer.f(this.$openLink) | composer.f(stringRes2);
          ya.c_2 function1 = this.$openLink;
          Object rememberedValue = composer.N();
          Object obj4 = v0.j_2.a;
          if (zChanged || rememberedValue == obj4) {
            // Ids 6 and 7 bind the docs URL to $openLink and $copyText. This URL is the resource
            // value, captured before any override from the update info further down.
            rememberedValue = new EmitAction(function1, stringRes2, 6);
            composer.k0(rememberedValue);
          }
          ya.a_2 function0 = (ya.a_2) rememberedValue;
          composer.p(false);
          composer.Z(-1887809741);
          boolean zChanged2 = composer.f(this.$copyText) | composer.f(stringRes2);
          ya.c_2 function12 = this.$copyText;
          Object rememberedValue2 = composer.N();
          if (zChanged2 || rememberedValue2 == obj4) {
            rememberedValue2 = new EmitAction(function12, stringRes2, 7);
            composer.k0(rememberedValue2);
          }
          ya.a_2 function02 = (ya.a_2) rememberedValue2;
          composer.p(false);
          io.sentry.config.a_2.d(stringRes5, stringRes2, "mine.docs", painterResIcon2, (kotlin.jvm.functions.Function0) function0, (kotlin.jvm.functions.Function0) function02, false, null, composer, 1573248, 128);
          AppUpdate appUpdate = this.$state.appUpdate;
          // Update info is kept only when its versionCode is above 11406, so 11406 gives null and
          // 11407 keeps the object. SettingsContent passes the same number to composer.d.
          AppUpdate appUpdate2 = (appUpdate == null || appUpdate.versionCode <= 11406) ? null : appUpdate;
          ((Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageName();
          // The mapping depends on the declaration order of updateStatus's enum: ordinal 3 picks
          // update_not_configured, 4 picks update_check_failed, and any other status leaves
          // statusRes null. Reordering the constants changes which message appears.
          int i10 = this.$state.updateStatus.ordinal();
          Integer statusRes;
          if (i10 == 3) {
            statusRes = R.string.update_not_configured;
          } else if (i10 == 4) {
            statusRes = R.string.update_check_failed;
          } else {
            statusRes = null;
          }
          String docsUrl = null;
          composer.Z(-1887770782);
          // This check uses appUpdate rather than appUpdate2, so the docs URL is looked up even
          // when the version filter above produced null.
          if (appUpdate != null) {
            // Docs link for the UI language, falling back to the "default" entry.
            String language = la.c0_2.f0(R.string.mine_docs_language, composer);
            Map docsUrls = appUpdate.docsUrls;
            docsUrl = (String) docsUrls.get(language);
            // Example: if the language string is "de" and docsUrls holds only a "default" key, the
            // first get returns null and the "default" value is taken here; la.z_2.M is tried with
            // the same key only if that also yields null.
            if (docsUrl == null) {
              docsUrl = (String) docsUrls.get("default");
            }
            if (docsUrl == null) {
              docsUrl = (String) la.z_2.M(docsUrls, "default");
            }
          }
          if (docsUrl != null) {
            // stringRes2 is replaced only after the docs row has been built, so the override
            // reaches the SensorActionTask and not the docs row's two actions.
            stringRes2 = docsUrl;
          }
          composer.p(false);
          String stringRes6 = la.c0_2.f0(R.string.mine_check_updates, composer);
          composer.Z(-2084978990);
          androidx.compose.ui.graphics.painter.Painter painterResIcon3 = CommonKt.resIcon(R.drawable.core_designsystem_ic_dl, composer, 6);
          composer.p(false);
          androidx.compose.ui.Modifier modifier2TestTag = m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "mine.store");
          composer.Z(-1887757016);
          // The task is rebuilt when any of its six inputs is flagged: appUpdate2 through
          // composer.h, the others through composer.f.
          boolean zChangedUpdate = composer.h(appUpdate2) | composer.f(this.$onCheckUpdate) | composer.f(statusRes) | composer.f(this.$onUpdate) | composer.f(this.$openLink) | composer.f(stringRes2);
          Object rememberedUpdate = composer.N();
          if (zChangedUpdate || rememberedUpdate == obj4) {
            // SensorActionTask receives the filtered update, both update callbacks, the status
            // message id, $openLink and the docs URL, which may have been overridden.
            rememberedUpdate = new SensorActionTask(appUpdate2, this.$onCheckUpdate, statusRes, this.$onUpdate, this.$openLink, stringRes2);
            composer.k0(rememberedUpdate);
          }
          ya.a_2 functionUpdate = (ya.a_2) rememberedUpdate;
          composer.p(false);
          // The trailing content is a new UpdateStatusContent built from statusRes, the constant 5
          // and appUpdate2 each time this branch runs, passed through f1.m_2.d under a fixed key
          // rather than remembered.
          UiHelpers.listItem(stringRes6, modifier2TestTag, null, painterResIcon3, false, functionUpdate, f1.m_2.d(1510144737, new UpdateStatusContent(statusRes, 5, appUpdate2), composer), 0L, 0L, false, false, null, composer, 1572912, 0, 3988);
          String stringRes7 = la.c0_2.f0(R.string.mine_website_title, composer);
          androidx.compose.ui.graphics.painter.Painter painterIconGlobe = CommonKt.iconGlobe(composer);
          composer.Z(-1887714033);
          boolean zChanged3 = composer.f(this.$openLink) | composer.f(stringRes3);
          ya.c_2 function13 = this.$openLink;
          Object rememberedValue3 = composer.N();
          if (zChanged3 || rememberedValue3 == obj4) {
            // Website row: ids 8 and 9 pair $openLink and $copyText with the stringRes3 URL, and
            // its icon comes from CommonKt.iconGlobe instead of resIcon.
            rememberedValue3 = new EmitAction(function13, stringRes3, 8);
            composer.k0(rememberedValue3);
          }
          ya.a_2 function03 = (ya.a_2) rememberedValue3;
          composer.p(false);
          composer.Z(-1887711978);
          boolean zChanged4 = composer.f(this.$copyText) | composer.f(stringRes3);
          ya.c_2 function14 = this.$copyText;
          Object rememberedValue4 = composer.N();
          if (zChanged4 || rememberedValue4 == obj4) {
            rememberedValue4 = new EmitAction(function14, stringRes3, 9);
            composer.k0(rememberedValue4);
          }
          ya.a_2 function04 = (ya.a_2) rememberedValue4;
          composer.p(false);
          io.sentry.config.a_2.d(stringRes7, stringRes3, "mine.website", painterIconGlobe, (kotlin.jvm.functions.Function0) function03, (kotlin.jvm.functions.Function0) function04, false, null, composer, 384, 192);
          String stringRes8 = la.c0_2.f0(R.string.mine_github_title, composer);
          composer.Z(133456562);
          androidx.compose.ui.graphics.painter.Painter painterResIcon4 = CommonKt.resIcon(R.drawable.core_designsystem_ic_github, composer, 6);
          composer.p(false);
          composer.Z(-1887701266);
          boolean zChanged5 = composer.f(this.$openLink) | composer.f(stringRes4);
          ya.c_2 function15 = this.$openLink;
          Object rememberedValue5 = composer.N();
          if (zChanged5 || rememberedValue5 == obj4) {
            // Last row: ids 10 and 11 do the same for the stringRes4 URL.
            rememberedValue5 = new EmitAction(function15, stringRes4, 10);
            composer.k0(rememberedValue5);
          }
          ya.a_2 function05 = (ya.a_2) rememberedValue5;
          composer.p(false);
          composer.Z(-1887699243);
          boolean zChanged6 = composer.f(this.$copyText) | composer.f(stringRes4);
          ya.c_2 function16 = this.$copyText;
          Object rememberedValue6 = composer.N();
          if (zChanged6 || rememberedValue6 == obj4) {
            rememberedValue6 = new EmitAction(function16, stringRes4, 11);
            composer.k0(rememberedValue6);
          }
          ya.a_2 function06 = (ya.a_2) rememberedValue6;
          composer.p(false);
          io.sentry.config.a_2.d(stringRes8, stringRes4, "mine.github", painterResIcon4, (kotlin.jvm.functions.Function0) function05, (kotlin.jvm.functions.Function0) function06, false, null, composer, 384, 192);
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
          // Passes every field, including $state, on to a fresh instance with id 0, so the card
          // body reads the same state this instance holds.
          io.sentry.config.a_2.j(la.c0_2.f0(R.string.mine_section_project, composer2), f1.m_2.d(-1024774923, new ProjectSection(this.$openLink, this.$copyText, this.$state, this.$onCheckUpdate, this.$onUpdate, 0), composer2), composer2, 48);
        }
        return ka.r_2.a;
    }
  }
}
