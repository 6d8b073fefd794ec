/*
 * Draws the control sheet and its parts as composables. ControlSheet wraps a shadowed, rounded
 * surface of width sheetWidth around a SolvoZaCard body and hands every other parameter to that
 * body. ActionItem draws one grid cell: an icon chosen by the action's ordinal above its label,
 * coloured by the selected state. TextActionChip draws a clickable text chip sized by width and
 * chipHeight, and SheetDivider draws a divider from Dimens.hairline and the palette's surface
 * colour. SheetDivider, TextActionChip, ActionItem and ControlSheet each skip their body when
 * their inputs read as unchanged and composer.B() allows it. Afterwards each registers a restart
 * object that reruns it with the same arguments.
 */
package app.ui.components;

import app.core.f2_2;
import app.core.SheetDividerRestart;

import app.style.Alpha;
import app.style.Dimens;
import app.style.ShadowModifiers;
import app.style.Spacing;
import app.style.StatusColors;
import app.style.TextStyles;
import app.style.TouchTargets;

import app.vm.model.VmState;

import com.galtator.gcb.R;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier.Companion;

import m2.h0_2;

import s0.w3_2;

import s1.c0_2;

import v0.f0_2;
import app.runtime2.j1_2;
import app.runtime2.o1_2;
import app.runtime2.p_2;

import w.c2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import w.o_2;
import w.u_2;
import androidx.compose.ui.layout.MeasurePolicy;

import w2.o0_2;

public abstract class SolvoZaComponentsKt {
    /**
     * The sheet width comes from Dimens rather than being set here, and columnWidth is derived
     * from it.
     */
    public static final float sheetWidth = Dimens.sheetWidth;
    // The control card's paddings and chip width that SolvoZaCard reads, in dp; plain values chosen here.
    public static final float cardPaddingHorizontal = 16f;
    public static final float cardPaddingTop = 12f;
    public static final float cardPaddingBottom = 12f;
    public static final float gridPaddingHorizontal = 16f;
    public static final float gridPaddingTop = 8f;
    public static final float gridPaddingBottom = 8f;
    public static final float footerPaddingHorizontal = 16f;
    public static final float footerPaddingTop = 8f;
    public static final float footerPaddingBottom = 16f;
    public static final float footerSpacing = 8f;
    public static final float chipWidth = 72f;
    public static final float sheetCornerRadius;
    public static final float headerSpacing;
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final float smallSpacing;
    public static final float tinySpacing;
    public static final float compactSpacing;
    public static final float controlSpacing;
    public static final float itemHorizontalPadding;
    public static final float itemPaddingTop;
    public static final float itemPaddingBottom;
    public static final float itemContentSpacing;
    public static final float iconSize;
    public static final float sheetPadding;
    public static final float rowSpacing;
    public static final float sectionSpacing;
    public static final float columnGap;
    public static final float chipHeight;
    public static final float columnWidth;
    public static final androidx.compose.ui.text.TextStyle chipLabelStyle;

    static {
        // Derived values are assigned after the values they copy, which gives itemPaddingTop 9,
        // rowSpacing 6 and columnGap 7. Values taken from Spacing depend on that class.
        sheetCornerRadius = 16;
        headerSpacing = 13;
        largeSpacing = Spacing.extraLarge;
        mediumSpacing = 9;
        smallSpacing = 7;
        tinySpacing = 6;
        compactSpacing = Spacing.medium;
        controlSpacing = Spacing.small;
        itemHorizontalPadding = Spacing.extraSmall;
        itemPaddingTop = mediumSpacing;
        itemPaddingBottom = compactSpacing;
        itemContentSpacing = 5;
        iconSize = 20;
        sheetPadding = Spacing.large;
        rowSpacing = tinySpacing;
        sectionSpacing = largeSpacing;
        columnGap = smallSpacing;
        chipHeight = 34;
        // Width of one of two columns inside the padded sheet
        columnWidth = (sheetWidth - sheetPadding * 2 - columnGap) / 2.0F;
        // Built once from TextStyles.chipLabel, with two fields replaced by values made from 12
        // and 18.
        chipLabelStyle = o0_2.a(TextStyles.chipLabel, 0L, l8.a_2.J(12), null, null, 0L, 0L, l8.a_2.J(18), null, null,
                16646141);
    }

    /**
     * The body is skipped only when changed is 0 and composer.B() allows it; any nonzero changed
     * always redraws. The restart registered afterwards reruns the divider with the same changed
     * value.
     */
    public static final void SheetDivider(int changed, f0_2 composer) {
        composer.b0(709435186);
        if (changed == 0 && composer.B()) {
            composer.T();
        } else {
            o_2.a(q.n_2.f(c2_2.f(c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F), Dimens.hairline), StatusColors.statusPalette(composer).surface,
                    c0_2.b), composer, 0);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SheetDividerRestart(changed, 8);
        }
    }

    /** SheetDivider under the name its restart (ActionDispatcher kind 8, the release build's app.core.SheetDividerRestart) calls it by. */
    public static final void Preview(int changed, f0_2 composer) {
        SheetDivider(changed, composer);
    }

    /**
     * Draws a clickable chip tagged with tag. Its content is a ColumnLambda holding the width,
     * shape, both colours, the text resource and the shared interaction source.
     */
    public static final void TextActionChip(int textRes, String tag, float width, long containerColor,
            long contentColor, Function0 onClick, f0_2 composer, int changed) {
        composer.b0(1557268928);
        // Each checked parameter adds either its 'different' or its 'same' bit to dirty. width has
        // no check, so its bits come only from changed. tag is checked only when the caller left
        // its slot (0x30) empty.
        int dirty = changed | (composer.d(textRes) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(tag) ? 32 : 16;
        }
        dirty |= composer.e(containerColor) ? 2048 : 1024;
        dirty |= composer.e(contentColor) ? 16384 : 8192;
        dirty |= composer.h(onClick) ? 131072 : 65536;
        // If all checked parameters are unchanged, the checks add 2|16|1024|8192|65536 = 74770,
        // and changed must add 128 for width, giving 74898. Bit 0 must also be clear. Only then,
        // and when composer.B() allows it, is the body skipped.
        if ((dirty & 0x12493) == 74898 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(Alpha.chipCorner);
            composer.Z(-1677959897);
            // A new interaction source is made only when nothing is stored yet. The same object is
            // then handed to the clickable modifier and to the chip content.
            Object remembered = composer.N();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == v0.j_2.a
                    ? org.bouncycastle.jcajce.provider.digest.a_2.s(composer) : remembered);
            composer.p(false);
            androidx.compose.ui.Modifier modifier = q.n_2.j(h0_2.w(androidx.compose.ui.Modifier.Companion, tag), interactionSource, null, false, new t2.j_2(0), onClick, 12);
            f1.g_2 content = f1.m_2.d(-1634889605,
                    new ColumnLambda(width, shape, contentColor, interactionSource, containerColor, textRes),
                    composer);
            bb.a_2.k(width, chipHeight, modifier, 0.0F, 0.0F, content, composer, 196662, 24);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // Stores the caller's changed rather than dirty, so a rerun repeats the checks.
            scope.d = new TextActionChipRecompose(textRes, tag, width, containerColor, contentColor, onClick, changed);
        }
    }

    /** ActionItem with the composer under the name the sheet's card body (SolvoZaCard) hands it in. */
    public static final void ActionItem(SolvoZaAction action, boolean selected, Function0 onClick,
            app.runtime2.Composer composer, int changed) {
        ActionItem(action, selected, onClick, f0_2.w(composer), changed);
    }

    /**
     * Draws one action cell: a weighted, rounded column with a minimum touch size. The column
     * takes onClick and the selected flag, and holds the action's icon above its label.
     */
    public static final void ActionItem(SolvoZaAction action, boolean selected, Function0 onClick, f0_2 composer,
            int changed) {
        composer.b0(-1067375428);
        // If action, selected and onClick are unchanged, these checks add 16|128|1024 = 1168. The
        // skip test against 0x493 also needs 2 from changed, giving 1170.
        int dirty = changed | (composer.f(action) ? 32 : 16) | (composer.g(selected) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
        } else {
            long contentColor;
            // A selected cell uses the palette's onPrimary colour for both icon and label, and any
            // other cell uses onSurface. Each branch opens with its own Z call, and a single
            // p(false) after the if closes whichever branch ran.
            if (selected) {
                composer.Z(1686618830);
                contentColor = StatusColors.statusPalette(composer).onPrimary;
            } else {
                composer.Z(1686619410);
                contentColor = StatusColors.statusPalette(composer).onSurface;
            }
            composer.p(false);
            float fullAlpha = 1.0F;
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The cell is tagged with action.key, which differs for every SolvoZaAction constant.
            androidx.compose.ui.Modifier itemModifier = q.n_2.k(c2_2.g(h0_2.w(p1.g_2.b(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                    : Float.MAX_VALUE, true), e0.e_2.a(Alpha.itemCorner)), action.key), TouchTargets.minimum, 0.0F, 2),
                    selected, null, null, onClick, 14);
            // The cell gets itemHorizontalPadding on both sides, 9 at the top and compactSpacing
            // (Spacing.medium) at the bottom.
            float paddingTop = itemPaddingTop;
            float paddingBottom = itemPaddingBottom;
            float paddingHorizontal = itemHorizontalPadding;
            androidx.compose.ui.Modifier paddedModifier = w.c_2.B(itemModifier, paddingHorizontal, paddingTop, paddingHorizontal,
                    paddingBottom);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = l1.b_2.w1;
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = w.i_2.a;
            // The policy spaces icon and label by itemContentSpacing (5) and uses the horizontal
            // alignment taken just above.
            MeasurePolicy columnPolicy = u_2.a(w.i_2.g(itemContentSpacing), horizontalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materializedModifier = l1.a_2.c(paddedModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            // Both branches then get the same updates, in order: measure policy, local map, key
            // hash and materialized modifier. The content that follows ends with the p(true) after
            // the label.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            p_2.J(columnPolicy, composer, l2.g_2.f);
            p_2.J(localMap, composer, l2.g_2.e);
            p_2.J(keyHash, composer, l2.g_2.g);
            p_2.F(composer, l2.g_2.h);
            p_2.J(materializedModifier, composer, l2.g_2.d);
            composer.Z(-1886027741);
            androidx.compose.ui.graphics.painter.Painter icon;
            // Icons are picked by ordinal, so this switch must follow the SolvoZaAction
            // declaration order. A constant added without a case falls to default, which throws.
            switch (action.ordinal()) {
                case 0:
                    f2_2.u(1295137077, -962124280, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_back, composer, 54, false, false);
                    composer.p(false);
                    break;
                case 1:
                    f2_2.u(1295138288, -1279224654, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_home, composer, 54, false, false);
                    composer.p(false);
                    break;
                case 2:
                    f2_2.u(1295139410, -1591649358, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_recent, composer, 54, false, false);
                    composer.p(false);
                    break;
                case 3:
                    f2_2.u(1295140726, 1268913490, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_shot, composer, 54, false, false);
                    composer.p(false);
                    break;
                case 4:
                    f2_2.u(1295141951, 1709287692, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_pip, composer, 54, false, false);
                    composer.p(false);
                    break;
                case 5:
                    f2_2.u(1295143505, -731501584, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_float, composer, 54, false, false);
                    composer.p(false);
                    break;
                case 6:
                    f2_2.u(1295144591, 2098122416, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_apk, composer, 54, false, false);
                    composer.p(false);
                    break;
                case 7:
                    f2_2.u(1295145650, 1427350226, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_folder, composer, 54, false, false);
                    composer.p(false);
                    break;
                case 8:
                    f2_2.u(1295146801, -650153402, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_alarm, composer, 54, false, false);
                    composer.p(false);
                    break;
                case 9:
                    f2_2.u(1295147954, -1831208014, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_rotate, composer, 54, false, false);
                    composer.p(false);
                    break;
                case 10:
                    f2_2.u(1295149298, -1884673262, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_minus, composer, 54, false, false);
                    composer.p(false);
                    break;
                case 11:
                    f2_2.u(1295150575, -1250994522, -265222189, composer);
                    icon = f2_2.s(R.drawable.core_designsystem_ic_plus, composer, 54, false, false);
                    composer.p(false);
                    break;
                default:
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(1295136201, composer, false);
            }
            composer.p(false);
            float size = iconSize;
            // The icon gets iconSize (20) and is tinted with contentColor.
            s0.c0_2.b(icon, null, c2_2.l(androidx.compose.ui.Modifier.Companion, size), contentColor, composer, 432, 0);
            String label = la.c0_2.f0(action.stringRes, composer);
            androidx.compose.ui.text.TextStyle labelStyle = TextStyles.actionLabel;
            // The label is drawn in contentColor, at 0.9 alpha when selected and full alpha
            // otherwise.
            w3_2.b(label, null, s1.u_2.b(selected ? 0.9F : fullAlpha, contentColor), null, 0L, 0L, null, 0L, 2, false,
                    1, 0, labelStyle, composer, 0, 24960, 110586);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // Registered whether or not the body ran, and it carries the caller's changed rather
            // than dirty.
            scope.d = new ActionItemRecompose(action, selected, onClick, changed, 0);
        }
    }

    /**
     * Draws the whole sheet: a surface of width sheetWidth with sheetCornerRadius corners and a
     * shadow in the palette's surfaceContainerHigh colour. Its content is a SolvoZaCard built from
     * all the other parameters. changed and changed1 carry parameter state in two masks, and
     * defaults marks omitted parameters.
     */
    public static final void ControlSheet(List actions, SolvoZaMode mode, VmState status, Integer volume,
            Boolean muted, boolean enabled, boolean compact, Function1 onAction, Function0 onToggleMute,
            Function0 onExit, Function0 onShutdown, androidx.compose.ui.Modifier modifier, f0_2 composer, int changed, int changed1,
            int defaults) {
        composer.b0(-2078581467);
        boolean actionsChanged = composer.h(actions);
        // mode has no check of its own, so its slot (0x30) comes only from changed. enabled and
        // compact are checked only when changed leaves their slots empty.
        int dirty = changed | (actionsChanged ? 4 : 2) | (composer.f(status) ? 256 : 128)
                | (composer.f(volume) ? 2048 : 1024) | (composer.f(muted) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(compact) ? 1048576 : 524288;
        }
        dirty |= composer.h(onAction) ? 8388608 : 4194304;
        dirty |= composer.h(onToggleMute) ? 67108864 : 33554432;
        dirty |= composer.h(onExit) ? 536870912 : 268435456;
        // dirty1 holds onShutdown in its lowest slot and modifier in the next one.
        int dirty1 = changed1 | (composer.h(onShutdown) ? 4 : 2);
        // Bit 0x800 of defaults marks modifier as omitted. It then gets both bits 0x30, and androidx.compose.ui.Modifier.Companion
        // is used in its place.
        int modifierDefault = defaults & 0x800;
        androidx.compose.ui.Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.f(modifier) ? 32 : 16;
        }
        // The body is skipped only when every slot in both masks reads as unchanged. For dirty1
        // that means 2 for onShutdown plus 16 for modifier, or 18; an omitted modifier already has
        // 16 set through 0x30.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            // The same shape is used for the shadow and for the surface.
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(sheetCornerRadius);
            VmSupportUtils.surface(ShadowModifiers.shadowed(c2_2.p(actualModifier, sheetWidth),
                    ShadowModifiers.palette(composer).surfaceContainerHigh, shape), null, shape, 0.0F, null,
                    f1.m_2.d(688571834, new SolvoZaCard(status, volume, muted, onToggleMute, actions, enabled,
                            compact, onAction, mode, onExit, onShutdown), composer),
                    composer, 12582912, 110);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // actualModifier is stored here, so after a default the rerun passes androidx.compose.ui.Modifier.Companion together
            // with the same defaults.
            scope.d = new ContentLambda(actions, mode, status, volume, muted, enabled, compact, onAction,
                    onToggleMute, onExit, onShutdown, actualModifier, changed, changed1, defaults);
        }
    }
}
