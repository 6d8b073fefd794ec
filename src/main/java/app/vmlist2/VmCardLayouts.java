/*
 * Builds the home preview's density controls. PreviewScaleSlider computes a column count from the
 * container and target widths, derives the card width for that count, and puts both with the
 * callbacks into a shadowed card tagged "home.density-slider". CardWidthPicker lists the column
 * counts that fit the container, picks the one whose card width lies closest to targetWidth, and
 * drives a slider over their indices through GridScrollHandler. PreviewScaleDialog animates a
 * backdrop and an aligned panel in and out together on one visible flag. Each composable remembers
 * derived values keyed on the argument slots they depend on, and each stores a restart object
 * holding its original arguments.
 */
package app.vmlist2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import t4.CommonUtils;
import app.device.ui.DeviceInfoLambda;
import app.motion.AnimationSettings;
import app.style.ShadowModifiers;
import app.tasks2.LambdaDispatcher;
import app.theme.ThemeColors;
import app.vm.setup.ScaleMode;
import app.vm2.FileHelpers;
import kotlin.collections.CollectionsKt;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import s0.a3_2;

/**
 * VM card layout helpers: preview scale slider, card-width picker, and preview scale dialog.
 */
public abstract class VmCardLayouts {

    public static final float ContentPadding;
    public static final float SliderPadding;
    public static final float CornerRadius;
    public static final float SliderCornerRadius;
    public static final float ItemSpacing;
    public static final float IconSize;
    public static final float LargeSpacing;
    public static final float SmallSpacing;
    public static final float TinySpacing;
    public static final float MinimalSpacing;
    public static final float StepCount;
    public static final float MaxSpacing;
    public static final float StepSize;
    public static final float DefaultStepCount;
    public static final androidx.compose.ui.text.TextStyle LabelTextStyle;
    /** The density slider's track: its height and corner radius, and the corner radius of its filled part (dp). */
    public static final float BarHeight = 18;
    public static final float BarCornerRadius = 9;
    public static final float FillCornerRadius = 9;

    static {
        // The value 14 is used only as ContentPadding, which serves as both the horizontal and the
        // top padding of the slider card.
        float f = 14;
        ContentPadding = f;
        SliderPadding = 8;
        CornerRadius = 13;
        SliderCornerRadius = 13;
        ItemSpacing = 9;
        IconSize = 11;
        LargeSpacing = 18;
        SmallSpacing = 5;
        TinySpacing = 3;
        MinimalSpacing = 3;
        // StepCount is 2, so StepSize = (MaxSpacing − MinimalSpacing) / StepCount = (18 − 3) / 2 =
        // 7.5, and DefaultStepCount is also 2.
        StepCount = 2;
        // MaxSpacing follows LargeSpacing, so both are 18, and CardWidthPicker passes it with its
        // modifier to w.c2_2.f.
        MaxSpacing = LargeSpacing;
        StepSize = (MaxSpacing - MinimalSpacing) / StepCount;
        DefaultStepCount = StepCount;
        // The label style is weight 700, with 12.5 and 18.75 passed through l8.a_2.I as the font
        // size and line height, so the line height is 1.5 times the size.
        long fontSize = l8.a_2.I(12.5);
        long lineHeight = l8.a_2.I(18.75);
        androidx.compose.ui.text.font.FontWeight bold = new androidx.compose.ui.text.font.FontWeight(700);
        LabelTextStyle = app.semantics.TextStyle.create(0L, fontSize, bold, a3.r_2.c, 0L, 0, lineHeight, null, null, 16646105);
    }

    /**
     * Density slider card for the preview cards.
     *
     * @param targetWidth      desired card width in dp
     * @param containerWidth   container width in dp
     * @param previewScale     current preview scale mode
     */
    public static final void PreviewScaleSlider(float targetWidth, float containerWidth, ya.c_2 onWidthChange, ya.a_2 onSettled, ya.a_2 onDismiss, ScaleMode previewScale, ya.c_2 onPreviewScaleChange, v0.f0_2 composer, int changed) {
        composer.b0(-700400749);
        int i = changed | (composer.c(targetWidth) ? 4 : 2) | (composer.c(containerWidth) ? 32 : 16) | (composer.h(onWidthChange) ? 256 : 128) | (composer.h(onSettled) ? 2048 : 1024) | (composer.h(onDismiss) ? 16384 : 8192) | (composer.f(previewScale) ? 131072 : 65536) | (composer.h(onPreviewScaleChange) ? 1048576 : 524288);
        // The body is skipped only when every argument slot holds its low pattern and composer.B()
        // is true.
        if ((0x92493 & i) == 599186 && composer.B()) {
            composer.T();
        } else {
            composer.Z(2074018721);
            int widthChanged = i & 0x70;
            // The column count is recomputed only when the targetWidth slot holds 4 or the
            // containerWidth slot holds 32; otherwise the remembered count is reused.
            boolean columnsInvalid = (i & 0xe) == 4 | widthChanged == 32;
            Object h2 = composer.N();
            Object empty = v0.j_2.a;
            if (columnsInvalid || h2 == empty) {
                h2 = CommonUtils.computeGridColumns(containerWidth, targetWidth);
                composer.k0(h2);
            }
            int columns = ((Number) h2).intValue();
            composer.p(false);
            composer.Z(2074023491);
            // The card width depends on the column count and the container width alone, so a new
            // targetWidth that keeps the same count keeps the remembered width.
            boolean cardWidthInvalid = composer.d(columns) | widthChanged == 32;
            Object h4 = composer.N();
            if (cardWidthInvalid || h4 == empty) {
                float width = CommonUtils.createGridLayout(columns, containerWidth).itemWidth;
                // The width is remembered boxed in i3.f_2 and read back with unbox.
                h4 = new i3.f_2(width);
                composer.k0(h4);
            }
            float cardWidth = i3.f_2.unbox(h4);
            composer.p(false);
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(CornerRadius);
            androidx.compose.ui.Modifier fillWidth = w.c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F);
            float padding = ContentPadding;
            androidx.compose.ui.Modifier framed = ShadowModifiers.withShadow(w.c_2.C(fillWidth, padding, SliderPadding, padding, 0.0F, 8), ShadowModifiers.currentShadowTokens(composer).tint, shape);
            composer.Z(2074047586);
            Object h5 = composer.N();
            // The pointer handler is the single MapUiState instance and is remembered once, with
            // no keys.
            if (h5 == empty) {
                h5 = MapUiState.INSTANCE;
                composer.k0(h5);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) h5;
            composer.p(false);
            // The card content receives both the computed column count and the card width along
            // with every callback, so it does not recompute them.
            VmSupportUtils.card(m2.h0_2.w(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(framed, ka.r_2.a, pointerInputEventHandler), "home.density-slider"), null, shape, 0.0F, null, f1.m_2.d(-2067246242, new DensityCardContent(previewScale, onPreviewScaleChange, targetWidth, containerWidth, onWidthChange, onSettled, onDismiss, cardWidth, columns), composer), composer, 12582912, 110);
        }
        v0.o1_2 rs = composer.s();
        if (rs != null) {
            // The restart keeps the caller's original changed value.
            rs.d = new GridContentAction(targetWidth, containerWidth, onWidthChange, onSettled, onDismiss, previewScale, onPreviewScaleChange, changed);
        }
    }

    /**
     * Card-width picker over the column counts that fit the container, at most 8 of them.
     *
     * @param targetWidth    desired card width in dp
     * @param containerWidth container width in dp
     * @param modifier       modifier for the outer layout
     */
    public static final void CardWidthPicker(float targetWidth, float containerWidth, ya.c_2 onWidthChange, ya.a_2 onSettled, ya.a_2 onDismiss, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        composer.b0(-457058691);
        int i = changed | (composer.c(targetWidth) ? 4 : 2) | (composer.c(containerWidth) ? 32 : 16) | (composer.h(onWidthChange) ? 256 : 128) | (composer.h(onSettled) ? 2048 : 1024) | (composer.h(onDismiss) ? 16384 : 8192) | (composer.f(modifier) ? 131072 : 65536);
        // The body is skipped only when every argument slot holds its low pattern and composer.B()
        // is true.
        if ((0x12493 & i) == 74898 && composer.B()) {
            composer.T();
        } else {
            composer.Z(1803829904);
            int widthChanged = i & 0x70;
            int selected = 0;
            Object h2 = composer.N();
            Object empty = v0.j_2.a;
            // The column list depends only on containerWidth, because the columns are counted
            // against GridDefaults.MinCardWidth and not against targetWidth.
            if (widthChanged == 32 || h2 == empty) {
                int maxColumns = CommonUtils.computeGridColumns(containerWidth, GridDefaults.MinCardWidth);
                // If maxColumns is below 1, the range 1..maxColumns is empty and the list ends up
                // empty.
                java.util.List columnCounts = la.n_2.q0(la.n_2.V0(new kotlin.ranges.IntRange(1, maxColumns)));
                h2 = columnCounts;
                // A list with more than 8 entries is replaced by la.n_2.S0(8, ...).
                if (columnCounts.size() > 8) {
                    h2 = la.n_2.S0(8, columnCounts);
                }
                composer.k0(h2);
            }
            List list = (List) h2;
            composer.p(false);
            composer.Z(1803831789);
            // The selection is recomputed when the targetWidth slot holds 4 or when the list check
            // is true.
            boolean selectionInvalid = (i & 0xe) == 4 | composer.f(list);
            Object h3 = composer.N();
            if (selectionInvalid || h3 == empty) {
                // An empty list leaves the selection at 0.
                if (!list.isEmpty()) {
                    // Index of the column count whose card width lies closest to targetWidth
                    Iterator iterator = CollectionsKt.getIndices((Collection) list).iterator();
                    kotlin.ranges.IntProgressionIterator progression = (kotlin.ranges.IntProgressionIterator) iterator;
                    Object best;
                    if (!progression.hasNext()) {
                        best = null;
                    } else {
                        kotlin.collections.IntIterator indices = (kotlin.collections.IntIterator) iterator;
                        best = indices.next();
                        if (progression.hasNext()) {
                            float width = CommonUtils.createGridLayout(((Number) list.get(((Number) best).intValue())).intValue(), containerWidth).itemWidth;
                            // Each card width is raised to at least MinCardWidth before its
                            // distance from targetWidth is measured.
                            float bestDistance = Math.abs(i3.f_2.unbox(FileHelpers.maxOf(new i3.f_2(width), new i3.f_2(GridDefaults.MinCardWidth))) - targetWidth);
                            do {
                                Object candidate = indices.next();
                                float candidateWidth = CommonUtils.createGridLayout(((Number) list.get(((Number) candidate).intValue())).intValue(), containerWidth).itemWidth;
                                float distance = Math.abs(i3.f_2.unbox(FileHelpers.maxOf(new i3.f_2(candidateWidth), new i3.f_2(GridDefaults.MinCardWidth))) - targetWidth);
                                // Only a strictly smaller distance replaces the best, so ties keep
                                // the earlier index. For example, distances 12, 4 and 4 pick index
                                // 1: 12 > 4 moves best to 1, and 4 compared with 4 gives 0, so
                                // best stays.
                                if (Float.compare(bestDistance, distance) > 0) {
                                    bestDistance = distance;
                                    best = candidate;
                                }
                            } while (progression.hasNext());
                        }
                    }
                    Integer num = (Integer) best;
                    // If no index was found, the selection falls back to 0.
                    selected = num != null ? num.intValue() : 0;
                }
                h3 = selected;
                composer.k0(h3);
            }
            int selectedIndex = ((Number) h3).intValue();
            composer.p(false);
            // The slider's upper bound is the last index but never below 1, so a list with one
            // entry or none still gets the range 0..1.
            int iMax = list.size() - 1;
            if (iMax < 1) {
                iMax = 1;
            }
            androidx.compose.ui.Modifier boxModifier = w.c2_2.s(w.c2_2.f(modifier, MaxSpacing), 1);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
            int hashCode = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(boxModifier, composer);
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            // The slider's value is the selected index as a float, on the range 0..iMax.
            float sliderValue = selectedIndex;
            kotlin.ranges.ClosedFloatingPointRange valueRange = kotlin.ranges.RangesKt.rangeTo(0.0F, iMax);
            // The step count is size − 2, floored at 0. With 5 column counts, iMax is 4 and steps
            // is 3, and with one count or none, steps is 0.
            int stepsRaw = list.size() - 2;
            int steps = stepsRaw < 0 ? 0 : stepsRaw;
            androidx.compose.ui.Modifier sliderModifier = w.c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F);

            composer.Z(2038497965);

            // The handler is rebuilt when the onDismiss slot holds 16384, the onWidthChange slot
            // holds 256 or the containerWidth slot holds 32, or when the list or selectedIndex
            // checks are true. targetWidth reaches it only through selectedIndex.
            boolean handlerInvalid = (i & 0xe000) == 16384 | (composer.h(list) | composer.d(selectedIndex)) | (i & 0x380) == 256 | widthChanged == 32;
            Object h6 = composer.N();
            if (handlerInvalid || h6 == empty) {
                h6 = new GridScrollHandler(list, selectedIndex, onDismiss, onWidthChange, containerWidth);
                composer.k0(h6);
            }
            ya.c_2 gridScrollHandler = (ya.c_2) h6;
            composer.p(false);
            // Shifting left by 3 moves onSettled's slot (bits 10 to 12) into bits 13 to 15, the
            // slot of the fifth argument, onSettled. The bars content receives iMax, the selected
            // index and the list.
            a3_2.b(sliderValue, gridScrollHandler, sliderModifier, false, onSettled, null, null, steps, DeviceProperty.thumb, f1.m_2.d(-644070720, new DensityBarsContent(iMax, selectedIndex, list), composer), valueRange, composer, ((i << 3) & 0xe000) | 0x36000180, 0, 104);
            composer.p(true);
        }
        v0.o1_2 rs = composer.s();
        if (rs != null) {
            // The restart keeps the caller's original changed value and the caller's modifier.
            rs.d = new GridLayoutAction(targetWidth, containerWidth, onWidthChange, onSettled, onDismiss, modifier, changed);
        }
    }

    /**
     * Animated dialog for the home-screen preview scale, with its own backdrop.
     *
     * @param visible           whether the dialog is showing
     * @param targetWidth       desired card width in dp
     * @param containerWidth    container width in dp
     * @param onDismiss         dismisses the dialog
     * @param previewScale      current preview scale mode
     */
    public static final void PreviewScaleDialog(boolean visible, float targetWidth, float containerWidth, ya.c_2 onCardWidthChange, ya.c_2 onSettled, ya.a_2 onDismiss, ScaleMode previewScale, ya.c_2 onPreviewScaleChange, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        za.j_2.g(onCardWidthChange, "onCardWidthChange");
        za.j_2.g(onSettled, "onSettled");
        za.j_2.g(onDismiss, "onDismiss");
        za.j_2.g(previewScale, "previewScale");
        za.j_2.g(onPreviewScaleChange, "onPreviewScaleChange");
        composer.b0(-1190518184);
        // The modifier slot is fixed at 0x6000000 with no check, and each other argument gets a
        // checked two-bit slot.
        int i = changed | (composer.g(visible) ? 4 : 2) | (composer.c(targetWidth) ? 32 : 16) | (composer.c(containerWidth) ? 256 : 128) | (composer.h(onCardWidthChange) ? 2048 : 1024) | (composer.h(onSettled) ? 16384 : 8192) | (composer.h(onDismiss) ? 131072 : 65536) | (composer.f(previewScale) ? 1048576 : 524288) | (composer.h(onPreviewScaleChange) ? 8388608 : 4194304) | 0x6000000;
        androidx.compose.ui.Modifier resultModifier;
        if ((0x2492493 & i) == 38347922 && composer.B()) {
            composer.T();
            resultModifier = modifier;
        } else {
            boolean animationsEnabled = AnimationSettings.rememberAnimationsEnabled(composer);
            androidx.compose.ui.hapticfeedback.HapticFeedback haptics = (androidx.compose.ui.hapticfeedback.HapticFeedback) composer.j(m2.j1_2.l);
            // All transitions use duration 200, or 0 when rememberAnimationsEnabled returns false.
            int duration = animationsEnabled ? 200 : 0;
            androidx.compose.ui.Modifier fillMaxSize = w.c2_2.c;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
            int hashCode = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(fillMaxSize, composer);
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            androidx.compose.animation.core.Easing standardEasing = ThemeColors.standardEasing;
            // The backdrop fades in and out with standardEasing, and its content receives
            // onDismiss.
            androidx.compose.animation.EnterTransition backdropEnter = n.o0_2.b(o.c_2.v(duration, 2, standardEasing), 2);
            androidx.compose.animation.ExitTransition backdropExit = n.o0_2.c(o.c_2.v(duration, 2, standardEasing), 2);
            f1.g_2 backdrop = f1.m_2.d(-2107938246, new DeviceInfoLambda(2, onDismiss), composer);
            // The visible slot plus the fixed 0x30000 is shared by the backdrop and the panel, and
            // both are driven by the same visible flag, so they enter and leave together.
            int visibleChanged = (i & 0xe) | 0x30000;
            n.x_2.d(visible, null, backdropEnter, backdropExit, null, backdrop, composer, visibleChanged, 18);
            androidx.compose.ui.Alignment alignment = l1.b_2.b;
            androidx.compose.foundation.layout.BoxScope boxScope = w.s_2.a;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier aligned = boxScope.align(companion, alignment);
            androidx.compose.animation.core.Easing standardDecelerateEasing = ThemeColors.standardDecelerateEasing;
            androidx.compose.animation.core.TweenSpec enterSpec = o.c_2.v(duration, 2, standardDecelerateEasing);
            composer.Z(-195758519);
            Object h2 = composer.N();
            Object empty = v0.j_2.a;
            // The enter offset lambda, LambdaDispatcher(18), is remembered once, with no keys.
            if (h2 == empty) {
                h2 = new LambdaDispatcher(18);
                composer.k0(h2);
            }
            ya.c_2 enterOffset = (ya.c_2) h2;
            composer.p(false);
            // The panel enters with the remembered offset plus a fade, both using
            // standardDecelerateEasing.
            androidx.compose.animation.EnterTransition panelEnter = n.o0_2.e(enterSpec, (kotlin.jvm.functions.Function1) enterOffset).plus(n.o0_2.b(o.c_2.v(duration, 2, standardDecelerateEasing), 2));
            androidx.compose.animation.core.Easing standardAccelerateEasing = ThemeColors.standardAccelerateEasing;
            androidx.compose.animation.core.TweenSpec exitSpec = o.c_2.v(duration, 2, standardAccelerateEasing);
            composer.Z(-195752759);
            Object h3 = composer.N();
            // The exit offset lambda, LambdaDispatcher(19), is also remembered once.
            if (h3 == empty) {
                h3 = new LambdaDispatcher(19);
                composer.k0(h3);
            }
            ya.c_2 exitOffset = (ya.c_2) h3;
            composer.p(false);
            // The panel is aligned by l1.b_2.b and exits with the offset plus a fade using
            // standardAccelerateEasing. Its content receives the haptics but not onDismiss, which
            // only the backdrop holds.
            n.x_2.d(visible, aligned, panelEnter, n.o0_2.f(exitSpec, (kotlin.jvm.functions.Function1) exitOffset).plus(n.o0_2.c(o.c_2.v(duration, 2, standardAccelerateEasing), 2)), null, f1.m_2.d(1518169251, new AnimatedActionsContent(targetWidth, containerWidth, onCardWidthChange, onSettled, haptics, previewScale, onPreviewScaleChange), composer), composer, visibleChanged, 16);
            composer.p(true);
            // Once the body has run, the restart receives the bare Modifier companion instead of
            // the caller's modifier.
            resultModifier = companion;
        }
        v0.o1_2 rs = composer.s();
        if (rs != null) {
            rs.d = new VmCardRow(visible, targetWidth, containerWidth, onCardWidthChange, onSettled, onDismiss, previewScale, onPreviewScaleChange, resultModifier, changed);
        }
    }

    /** PreviewScaleSlider under the name the slider's restart (GridContentAction) calls it by. */
    public static final void ScaleSlider(float targetWidth, float containerWidth, kotlin.jvm.functions.Function1 onWidthChange,
            kotlin.jvm.functions.Function0 onSettled, kotlin.jvm.functions.Function0 onDismiss, ScaleMode previewScale,
            kotlin.jvm.functions.Function1 onPreviewScaleChange, androidx.compose.runtime.Composer composer, int changed) {
        // Wraps the function values with ya.c_2.of and ya.a_2.of, casts the composer, and passes
        // changed through unchanged.
        PreviewScaleSlider(targetWidth, containerWidth, ya.c_2.of(onWidthChange), ya.a_2.of(onSettled), ya.a_2.of(onDismiss), previewScale,
                ya.c_2.of(onPreviewScaleChange), (v0.f0_2) composer, changed);
    }

    /** PreviewScaleSlider under the name the home's animated actions (AnimatedActionsContent) show it by. */
    public static final void DensityPanel(float targetWidth, float containerWidth, kotlin.jvm.functions.Function1 onWidthChange,
            kotlin.jvm.functions.Function0 onSettled, kotlin.jvm.functions.Function0 onDismiss, ScaleMode previewScale,
            kotlin.jvm.functions.Function1 onPreviewScaleChange, androidx.compose.runtime.Composer composer, int changed) {
        // Forwards to ScaleSlider, so both names end in PreviewScaleSlider with the same
        // arguments.
        ScaleSlider(targetWidth, containerWidth, onWidthChange, onSettled, onDismiss, previewScale, onPreviewScaleChange, composer, changed);
    }
}
