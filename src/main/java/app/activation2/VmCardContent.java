/*
 * Emits one of four composable bodies chosen by kind, and each body reads subject, number and
 * extra differently. Kind 0 is a column with a label and an optional subtitle. Kind 1 is a
 * bordered description box with a hint, the field content and a count line. Kind 2 is a list of
 * DPI items, and any other kind is a row with an icon, two texts and a chevron. invoke receives
 * the receiver scope, the composer and a change-flags integer. Each branch tests those flags first
 * and, when the skip test passes, only calls composer.T(); every branch returns Unit.
 */
package app.activation2;

import app.core.IconFactory;
import app.icons.VmHelpers;
import app.screen.IndexedLabelContent;
import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.StatusPalette;
import app.style.TextStyles;
import app.vm.model.ScreenSpec;
import app.vmos.ui.UiHelpers;
import app.solvoza.ShellTaskRunner;

import com.galtator.gcb.R;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s0.w3_2;

import app.runtime2.j1_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import w.c2_2;
import app.insets.q0_2;
import androidx.compose.foundation.layout.RowScope;

// Composable content lambdas; kind selects which content is emitted.
public final class VmCardContent implements Function3 {

    /**
     * Selects the branch in invoke. Kinds 0 and 2 come from the typed constructors, and the first
     * constructor can set any value. Anything other than 0 to 2 gives the row layout.
     */
    public final int kind;

    /**
     * Holds the palette for kind 0, a Boolean State for kind 1, a MutableState for kind 2, and a
     * Painter for the row.
     */
    public final Object subject;

    /**
     * Resolved as a string resource for kind 0 and the row, shown as the count and compared with
     * 1000 for kind 1, and passed with each dpi to IndexedLabelContent for kind 2.
     */
    public final int number;

    /**
     * Holds the subtitle id or null for kind 0, the description String for kind 1 and the row, and
     * the selection callback for kind 2.
     */
    public final Object extra;

    /**
     * The only constructor that reaches kind 1 or the row. Its extra is typed String, which
     * matches the String casts in those two branches.
     */
    public VmCardContent(int number, int kind, Object subject, String extra) {
        this.kind = kind;
        this.subject = subject;
        this.number = number;
        this.extra = extra;
    }

    /**
     * A null subtitleRes makes kind 0 show the label alone.
     */
    public VmCardContent(int number, StatusPalette palette, Integer subtitleRes) {
        this.kind = 0;
        this.number = number;
        this.subject = palette;
        this.extra = subtitleRes;
    }

    public VmCardContent(int number, MutableState state, Function1 onSelect) {
        this.kind = 2;
        this.subject = state;
        this.extra = onSelect;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$VmCard");
                // 17 is 16 plus 1, so the body is skipped only when the flags carry 16 without 1
                // and composer.B() also returns true. Example: flags of 16 may skip, while flags
                // of 17 or 0 always render.
                if ((intValue & 17) != 16 || !composer.B()) {
                    float f = Dimens2.spacingLarge;
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier paddedModifier = w.c_2.y(modifierCompanion, f);
                    StatusPalette statusPalette = (StatusPalette) this.subject;
                    Integer num = (Integer) this.extra;
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier materializedModifier = l1.a_2.c(paddedModifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    // The node built here takes the column policy, local map, key hash and padded
                    // modifier through the J and F calls below. The composer.p(true) after the
                    // texts ends it, so both texts are emitted inside it.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(keyHash, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materializedModifier, composer, l2.g_2.d);
                    // The label is number resolved through UiHelpers.getStringRes, drawn in the
                    // palette's onContainer colour.
                    String stringRes = UiHelpers.getStringRes(this.number, composer);
                    androidx.compose.ui.text.TextStyle textStyle = TextStyles.Label;
                    w3_2.b(stringRes, null, statusPalette.onContainer, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    // The composer.p(false) that follows runs whether or not a subtitle exists, so
                    // this group is always ended.
                    composer.Z(-1873327857);
                    if (num != null) {
                        String stringRes2 = UiHelpers.getStringRes(num.intValue(), composer);
                        // Only the top edge gets Dimens2.spacingSmall, which separates the
                        // subtitle from the label.
                        androidx.compose.ui.Modifier topPaddedModifier = w.c_2.C(modifierCompanion, 0.0f, Dimens2.spacingSmall, 0.0f, 0.0f, 13);
                        androidx.compose.ui.text.TextStyle textStyle2 = TextStyles.Button;
                        w3_2.b(stringRes2, topPaddedModifier, StatusColors.statusPalette(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131064);
                    }
                    composer.p(false);
                    composer.p(true);
                    return Unit.INSTANCE;
                }
                composer.T();
                return Unit.INSTANCE;
            case 1:
                Function2 function2 = (Function2) obj;
                v0.f0_2 composer2 = (v0.f0_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(function2, "field");
                // When no bit of 6 is set in the incoming flags, 4 or 2 is ORed in depending on
                // composer2.h(function2). Example: flags 0 with h true give 4, and 4 & 19 is 4,
                // not 18, so the body runs. Flags of 18 stay 18, and the body is skipped only if
                // composer2.B() is true.
                int changed = (intValue2 & 6) == 0 ? ((composer2.h(function2) ? 4 : 2) | intValue2) : intValue2;
                if ((changed & 19) != 18 || !composer2.B()) {
                    androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(Alpha.cornerRadius);
                    androidx.compose.ui.Modifier.Companion modifierCompanion2 = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier backgroundModifier = q.n_2.f(c2_2.g(c2_2.e(modifierCompanion2, 1.0f), Dimens.Dimen005, 0.0f, 2), StatusColors.statusPalette(composer2).surface, shape);
                    float borderWidth = Dimens.Dimen072;
                    long borderColor;
                    // The State in subject picks the border colour: true gives borderFocused and
                    // false gives the plain border. Each side opens its own group with a distinct
                    // constant, and the shared composer.p(false) ends it.
                    if ((Boolean) ((State) this.subject).getValue()) {
                        composer2.Z(-605864224);
                        borderColor = StatusColors.statusPalette(composer2).borderFocused;
                    } else {
                        composer2.Z(-605863576);
                        borderColor = StatusColors.statusPalette(composer2).border;
                    }
                    composer2.p(false);
                    androidx.compose.ui.Modifier paddedModifier2 = w.c_2.z(q.n_2.g(backgroundModifier, borderWidth, borderColor, shape), Dimens2.spacingLarge, Dimens2.spacingMedium);
                    androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = w.i_2.e;
                    String description = (String) this.extra;
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = w.u_2.a(verticalArrangement, l1.b_2.Z, composer2, 6);
                    int keyHash2 = Long.hashCode(composer2.T);
                    j1_2 localMap2 = composer2.l();
                    androidx.compose.ui.Modifier materializedModifier2 = l1.a_2.c(paddedModifier2, composer2);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory2 = l2.g_2.b;
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.n0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
                    v0.p_2.J(columnMeasurePolicy2, composer2, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
                    v0.p_2.J(localMap2, composer2, setLocalMap);
                    Integer keyHashValue = keyHash2;
                    kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
                    v0.p_2.J(keyHashValue, composer2, setKeyHash);
                    kotlin.jvm.functions.Function1 applyReuse = l2.g_2.h;
                    v0.p_2.F(composer2, applyReuse);
                    kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                    v0.p_2.J(materializedModifier2, composer2, setModifier);
                    // A second node is opened inside the column, on a bare modifier and with the
                    // policy from w.o_2.d; the hint and the field content go into it.
                    MeasurePolicy boxMeasurePolicy = w.o_2.d(l1.b_2.a, false);
                    int keyHash3 = Long.hashCode(composer2.T);
                    j1_2 localMap3 = composer2.l();
                    androidx.compose.ui.Modifier materializedModifier3 = l1.a_2.c(modifierCompanion2, composer2);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.n0();
                    }
                    v0.p_2.J(boxMeasurePolicy, composer2, setMeasurePolicy);
                    v0.p_2.J(localMap3, composer2, setLocalMap);
                    IconFactory.updateKeyHash(keyHash3, composer2, setKeyHash, composer2, applyReuse);
                    v0.p_2.J(materializedModifier3, composer2, setModifier);
                    composer2.Z(557398133);
                    // Hint is shown only while the description is empty
                    if (description.length() == 0) {
                        String stringRes3 = UiHelpers.getStringRes(R.string.report_description_hint, composer2);
                        androidx.compose.ui.text.TextStyle textStyle3 = TextStyles.Banner;
                        w3_2.b(stringRes3, null, StatusColors.statusPalette(composer2).textHint, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer2, 0, 0, 131066);
                    }
                    composer2.p(false);
                    // Only the bits of changed that fall in 14 reach the field. Example: a changed
                    // value of 4 passes 4, and 20 passes 4.
                    function2.invoke(composer2, changed & 14);
                    // Ends the nested node, so the count text below lands in the outer column.
                    composer2.p(true);
                    Object[] formatArgs = new Object[1];
                    int count = this.number;
                    formatArgs[0] = count;
                    // The count argument is number itself, formatted into the
                    // report_description_count string.
                    String stringRes4 = UiHelpers.getStringResFormatted(R.string.report_description_count, formatArgs, composer2);
                    androidx.compose.ui.Alignment.Horizontal endAlignment = l1.b_2.x1;
                    // The count is aligned to the end with a small top gap, and the modifier is
                    // passed to m2.h0_2.w together with the string report.count.
                    androidx.compose.ui.Modifier countModifier = m2.h0_2.w(w.c_2.C(new q0_2(endAlignment), 0.0f, Dimens2.spacingSmall, 0.0f, 0.0f, 13), "report.count");
                    androidx.compose.ui.text.TextStyle textStyle4 = TextStyles.Button;
                    long countColor;
                    // Only exactly 1000 switches the count to the error colour; 999 or 1001 stays
                    // textTertiary.
                    if (count == 1000) {
                        composer2.Z(2079795810);
                        countColor = StatusColors.statusPalette(composer2).error;
                    } else {
                        composer2.Z(2079796542);
                        countColor = StatusColors.statusPalette(composer2).textTertiary;
                    }
                    composer2.p(false);
                    w3_2.b(stringRes4, countModifier, countColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer2, 0, 0, 131064);
                    // Ends the outer column that was opened before the nested node.
                    composer2.p(true);
                    return Unit.INSTANCE;
                }
                composer2.T();
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.layout.ColumnScope cardScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                v0.f0_2 composer3 = (v0.f0_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$DropdownMenu");
                // Uses the same 17/16 skip test as kind 0.
                if ((intValue3 & 17) != 16 || !composer3.B()) {
                    // The list is cast to Iterable and each element to Number, so a non-numeric
                    // element fails with ClassCastException partway through the loop.
                    Iterable dpiBuckets = (Iterable) ScreenSpec.dpiBuckets;
                    MutableState mutableState = (MutableState) this.subject;
                    Function1 function12 = (Function1) this.extra;
                    for (Number bucket : (Iterable<Number>) dpiBuckets) {
                        int dpi = bucket.intValue();
                        // Each item's label is built from this dpi and number through
                        // IndexedLabelContent.
                        f1.g_2 itemLabel = f1.m_2.d(-1004152368, new IndexedLabelContent(dpi, this.number), composer3);
                        composer3.Z(105522229);
                        // The click handler is rebuilt when the state, the callback or the dpi
                        // reports a change, or when the stored slot equals v0.j_2.a. Otherwise the
                        // handler kept from an earlier pass is reused.
                        boolean inputsChanged = composer3.f(mutableState) | composer3.f(function12) | composer3.d(dpi);
                        Object remembered = composer3.N();
                        if (inputsChanged || remembered == v0.j_2.a) {
                            // The new ShellTaskRunner captures the callback, this dpi and the
                            // state, with 5 as its last argument, and composer3.k0 stores it so
                            // later passes can reuse it.
                            remembered = new ShellTaskRunner(function12, dpi, mutableState, 5);
                            composer3.k0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer3.p(false);
                        // Builds a per-item string from the dpi; for example, dpi 320 gives
                        // screen.editor.dpi.320. The string is passed to m2.h0_2.w along with the
                        // item's modifier.
                        String str = "screen.editor.dpi." + dpi;
                        s0.c_2.b(itemLabel, onClick, m2.h0_2.w(androidx.compose.ui.Modifier.Companion, str), false, null, null, composer3, 6);
                    }
                    return Unit.INSTANCE;
                }
                composer3.T();
                return Unit.INSTANCE;
            // Any kind other than 0–2 renders a list row. subject must be a androidx.compose.ui.graphics.painter.Painter icon and extra
            // the secondary text.
            default:
                RowScope rowScope = (RowScope) obj;
                v0.f0_2 composer4 = (v0.f0_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmListRow");
                // Uses the same flag handling as kind 1, but the ORed bit comes from
                // composer4.f(rowScope).
                int changed4 = (intValue4 & 6) == 0 ? intValue4 | (composer4.f(rowScope) ? 4 : 2) : intValue4;
                if ((changed4 & 19) != 18 || !composer4.B()) {
                    // The icon is emitted first in the row, before the text column.
                    VmHelpers.drawIconWithTint((androidx.compose.ui.graphics.painter.Painter) this.subject, null, 0L, false, composer4, 0, 14);
                    // A weight of 1 with fill true makes the text column take the row width left
                    // over after the icon and the chevron.
                    androidx.compose.ui.Modifier weightedModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    String str3 = (String) this.extra;
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy3 = w.u_2.a(w.i_2.c, l1.b_2.Z, composer4, 0);
                    int keyHash4 = Long.hashCode(composer4.T);
                    j1_2 localMap4 = composer4.l();
                    androidx.compose.ui.Modifier materializedModifier4 = l1.a_2.c(weightedModifier, composer4);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory3 = l2.g_2.b;
                    composer4.d0();
                    if (composer4.S) {
                        composer4.k(nodeFactory3);
                    } else {
                        composer4.n0();
                    }
                    v0.p_2.J(columnMeasurePolicy3, composer4, l2.g_2.f);
                    v0.p_2.J(localMap4, composer4, l2.g_2.e);
                    v0.p_2.J(keyHash4, composer4, l2.g_2.g);
                    v0.p_2.F(composer4, l2.g_2.h);
                    v0.p_2.J(materializedModifier4, composer4, l2.g_2.d);
                    String stringRes5 = UiHelpers.getStringRes(this.number, composer4);
                    androidx.compose.ui.text.TextStyle textStyle5 = TextStyles.Label;
                    // The primary text comes from number and sits above the secondary text from
                    // extra.
                    w3_2.b(stringRes5, null, StatusColors.statusPalette(composer4).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer4, 0, 0, 131066);
                    androidx.compose.ui.text.TextStyle textStyle6 = TextStyles.Button;
                    w3_2.b(str3, null, StatusColors.statusPalette(composer4).textTertiary, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle6, composer4, 0, 0, 131066);
                    // Ends the text column, so the chevron is placed after it in the row rather
                    // than below the texts.
                    composer4.p(true);
                    UiHelpers.ChevronIcon(0, 3, null, null, composer4);
                    return Unit.INSTANCE;
                }
                composer4.T();
                return Unit.INSTANCE;
        }
    }
}
