/*
 * Draws the solo VM pager's indicator row: a full-width row whose first child is a weighted box
 * holding either small dots or numbered page buttons, followed by an immersive toggle and a lock
 * toggle. soloVmItem, reached through PagerIndicator, builds the outer rows and decides which page
 * display to show. It forwards slices of its own changed-flags word to pageIndicators,
 * pageNumbers, immersiveButton and lockButton. Each composable starts a restart group with a fixed
 * key, folds per-parameter change bits into a flags word, and skips when nothing changed;
 * otherwise it emits layout nodes, and at the end it attaches a restart block built from its
 * arguments. The static dimensions and the bold text style below are shared by these composables.
 */
package app.vmlist2;

import com.galtator.gcb.R;

import java.util.List;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.activation2.ComposableAlertAction;
import app.checks.Checks;
import kotlin.collections.builders.ListBuilder;
import androidx.compose.ui.text.font.FontWeight;
import app.font.TextAlignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.home.screen.SoloImmersiveLambda;
import app.insets.AlignmentHelper;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import app.insets.Arrangements;
import app.insets.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import app.modifier.Alignments;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierComposer;
import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.permission.CommonKt;
import kotlin.ranges.RangesKt;
import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import app.runtime2.RecomposeScope;
import app.runtime2.TaskRunnable;
import androidx.compose.ui.text.TextStyle;
import app.shape.ColorOverlay;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.tags.ModifierTags;
import app.tasks2.LambdaDispatcher;
import app.text.TextComposables;
import app.ui.SemanticsLambda;
import ui.clickable.BackgroundModifiers;
import app.vmdetail.DetailLayoutContent;
import app.gallarel.SheetWrapperLambda;
import kotlin.collections.CollectionsKt;
import app.vmos.ui.UiHelpers;
import app.solvoza.util.VmUtils;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

/**
 * Holder of static members only; every composable and dimension here is static, so no instance
 * state is shared between calls.
 */
public abstract class VmListComposables {
    /**
     * Layout sizes as plain floats. They are assigned in the static block, where several copy
     * others, so changing one source value moves its copies too.
     */
    public static final float indicatorInset;
    public static final float indicatorStartSize;
    public static final float indicatorEndSize;
    public static final float stackSpacing;
    public static final float pageDotSize;
    public static final float pageRowSpacing;
    public static final float borderWidth;
    public static final float selectedDotSize;
    public static final float rowHeight;
    public static final float lockIconSize;
    public static final float contentPadding;
    public static final float dividerWidth;
    public static final float pageNumberWidth;
    public static final float pageNumberHeight;
    public static final float pageNumberCorner;
    public static final float pageGapWidth;
    public static final float pageGapPadding;
    /**
     * Shared by the gap marker and the page labels in pageNumbers.
     */
    public static final TextStyle textStyle;
    /** The solo-immersive button's icon box (home.solo-immersive.visual): the row's height, with the page buttons' corner. */
    public static final float iconBoxSize = 30;
    /**
     * Equal in value to pageNumberCorner (6) and, like iconBoxSize and rowHeight (both 30),
     * written as a separate literal, so editing one does not change the other.
     */
    public static final float iconBoxCorner = 6;

    static {
        indicatorInset = 16;
        indicatorStartSize = 11;
        indicatorEndSize = 9;
        stackSpacing = 10;
        pageDotSize = 6;
        selectedDotSize = 18;
        rowHeight = 30;
        // Copies indicatorEndSize (9), so it has to be assigned after it in this block.
        lockIconSize = indicatorEndSize;
        contentPadding = 15;
        borderWidth = 3;
        // Copies pageDotSize (6): the gap between dots equals a dot's height. pageNumberCorner
        // below copies this in turn, so all three change together.
        pageRowSpacing = pageDotSize;
        // Copies borderWidth (3); pageNumbers uses it as the spacing between page buttons.
        dividerWidth = borderWidth;
        pageNumberWidth = 22;
        // Page buttons are square at their minimum size: 22 by 22.
        pageNumberHeight = pageNumberWidth;
        pageNumberCorner = pageRowSpacing;
        pageGapWidth = 4;
        pageGapPadding = 12;
        // 11.5 and 17.25 are packed into longs by CommonKt.packDouble and handed to
        // TextStyle.create together with the bold weight (700).
        long packDouble = CommonKt.packDouble(11.5d);
        long packDouble2 = CommonKt.packDouble(17.25d);
        FontWeight fontWeightBold = new FontWeight(700);
        textStyle = app.semantics.TextStyle.create(0L, packDouble, fontWeightBold, TextAlignment.DEFAULT, 0L, 0, packDouble2, null, null, 16646105);
    }

    /**
     * Draws the immersive toggle as a rowHeight box that runs onToggleImmersive when clicked, with
     * z and z2 handed to SoloImmersiveLambda for its content. z picks the exit description over
     * the enter one. The flag slots follow z, onToggleImmersive, z2, not the Java parameter order.
     */
    public static final void immersiveButton(int i, Composer composer, Function0 onToggleImmersive, boolean z, boolean z2) {
        int i2;
        composer.startRestartGroup(-1358369484);
        // Each parameter owns three bits of the flags word, with slot 0 at bits 1–3. When the
        // caller left a slot at 0, the composer is asked and the slot gets 4 if the value changed
        // or 2 if it did not; slot 1 uses 32/16 and slot 2 uses 256/128.
        if ((i & 6) == 0) {
            i2 = (composer.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onToggleImmersive) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(z2) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the "unchanged" bit of each slot. With no caller hints and nothing
        // changed, the flags are 2|16|128 = 146, so the body is skipped when the composer allows
        // skipping.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String contentDescription = UiHelpers.stringResource(z ? R.string.feature_vmlist_exit_immersive : R.string.feature_vmlist_immersive, composer);
            t2.j_2 clickable = new t2.j_2(0);
            Modifier modifierK1 = BackgroundModifiers.clickable(ModifierCompanion.INSTANCE, false, null, clickable, onToggleImmersive, 11);
            // The semantics lambda is remembered: it is rebuilt only when contentDescription
            // differs from the last pass or nothing is stored yet, so a steady description reuses
            // the same Function1.
            composer.startReplaceGroup(2021982567);
            boolean zF = composer.changed(contentDescription);
            Object objN = composer.rememberedValue();
            if (zF || objN == ComposerEmpty2.EMPTY) {
                objN = new SemanticsLambda(contentDescription, 20);
                composer.updateRememberedValue(objN);
            }
            Function1 function1 = (Function1) objN;
            composer.end(false);
            // Semantics are layered onto the clickable modifier before tagging, so tests find this
            // node by "home.solo-immersive".
            Modifier modifierW = ModifierTags.testTag(SemanticsModifierKt.semantics(modifierK1, false, function1), "home.solo-immersive");
            ComposableLambda composableLambdaD = ComposableLambdas.composableLambda(116267898, new SoloImmersiveLambda(2, z, z2), composer);
            // Sized by rowHeight (30), the same as lockButton, so both toggles share one height in
            // the button row.
            VmUtils.PaddedBox(rowHeight, modifierW, 0.0f, 0.0f, composableLambdaD, composer, 24582, 12);
        }
        // Reached on both the skip path and the draw path, so it always pairs with
        // startRestartGroup. A null scope ends the call; otherwise the block is built from this
        // call's i, callback, z and z2.
        RecomposeScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS == null) {
            return;
        }
        recomposeScopeS.block = new SheetWrapperLambda(i, ya.a_2.of(onToggleImmersive), z, z2);
    }

    /**
     * Draws the lock toggle as the same rowHeight box. z selects the unlock label over the lock
     * label and goes with that label to DetailLayoutContent. Flag slot 0 is z and slot 1 is
     * onToggleLock.
     */
    public static final void lockButton(boolean z, Function0 onToggleLock, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1954977508);
        if ((i & 6) == 0) {
            i2 = (composer.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onToggleLock) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the unchanged bits of slots 0 and 1; 18 (2|16) means both report
        // unchanged.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = UiHelpers.stringResource(z ? R.string.feature_vmlist_unlock : R.string.feature_vmlist_lock, composer);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier modifierK1 = BackgroundModifiers.clickable(modifier, false, null, null, onToggleLock, 15);
            // No key here: the semantics lambda is created on the first pass and then reused as
            // long as this group stays in the composition.
            composer.startReplaceGroup(1344406455);
            Object objN = composer.rememberedValue();
            if (objN == ComposerEmpty2.EMPTY) {
                objN = new LambdaDispatcher(23);
                composer.updateRememberedValue(objN);
            }
            Function1 function1 = (Function1) objN;
            composer.end(false);
            // Tagged "home.solo-lock" for tests, after the semantics are applied.
            Modifier modifierW = ModifierTags.testTag(SemanticsModifierKt.semantics(modifierK1, false, function1), "home.solo-lock");
            ComposableLambda composableLambdaD = ComposableLambdas.composableLambda(548777694, new DetailLayoutContent(1, text, z), composer);
            VmUtils.PaddedBox(rowHeight, modifierW, 0.0f, 0.0f, composableLambdaD, composer, 24582, 12);
        }
        RecomposeScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS == null) {
            return;
        }
        // A null scope ends the call; otherwise the block is built from z, the callback and the
        // original flags i.
        recomposeScopeS.block = new ComposableAlertAction(z, onToggleLock, i);
    }

    /**
     * Draws i dots in a row; the dot at index i2 is wider and uses the accent colour, the rest use
     * the muted colour. i3 is the flags word, with slot 0 for i and slot 1 for i2. With i = 0 the
     * row is empty, and an i2 outside 0..i-1 leaves every dot unselected.
     */
    public static final void pageIndicators(int i, int i2, int i3, Composer composer) {
        int i4;
        composer.startRestartGroup(-145696450);
        if ((i3 & 6) == 0) {
            i4 = (composer.changed(i) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= composer.changed(i2) ? 32 : 16;
        }
        if ((i4 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.start;
            // Dots are spaced by pageRowSpacing (6) and aligned to the top of the row.
            MeasurePolicy boxMeasurePolicyA = AlignmentHelper.rowMeasurePolicy(Arrangements.spacedBy(pageRowSpacing), Alignments.top, composer, 6);
            // Node steps run in a fixed order: the key hash, locals and materialized modifier are
            // read first. A node is created on first insertion or reused afterwards. Then the
            // measure policy, locals, key hash and modifier are applied to it, and end(true) later
            // closes the node.
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMapL = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier modifierC = ModifierComposer.materialize(companion, composer);
            ComposeNodeCompanion.COMPANION.getClass();
            Function0 composeNodeFactory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.updateNode(boxMeasurePolicyA, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.updateNode(compositionLocalMapL, composer, ComposeNodeSetters.setLocals);
            Composables.updateNode(iHashCode, composer, ComposeNodeSetters.setKeyHash);
            Composables.initNode(composer, ComposeNodeSetters.applyKeyHash);
            Composables.updateNode(modifierC, composer, ComposeNodeSetters.setModifier);
            composer.startReplaceGroup(1563544320);
            // Example: i = 4 and i2 = 2 give widths 6, 6, 18, 6, all 6 high, each with a corner of
            // borderWidth (3), half the dot height.
            for (int i6 = 0; i6 < i; i6++) {
                boolean z = i6 == i2;
                float j = pageDotSize;
                Modifier modifierF = SizeModifiers.height(SizeModifiers.width(companion, z ? selectedDotSize : j), j);
                long color;
                // Each colour branch opens a replace group under its own key, so switching a dot
                // between selected and unselected swaps the group instead of reading the other
                // branch's slots.
                if (z) {
                    composer.startReplaceGroup(1563559999);
                    color = StatusColors.statusPalette(composer).accent;
                } else {
                    composer.startReplaceGroup(1563560585);
                    color = StatusColors.statusPalette(composer).muted;
                }
                composer.end(false);
                Modifier modifierF2 = BackgroundModifiers.background(modifierF, color, ColorOverlay.roundedCorner(borderWidth));
                BoxLayout.box(modifierF2, composer, 0);
            }
            // Closes the loop's replace group; end(true) then closes the row node.
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS == null) {
            return;
        }
        // The restart block keeps i, i2 and the flags i3.
        recomposeScopeS.block = new ScaleLabelContent(i, i2, i3);
    }

    /**
     * Draws numbered page buttons with gap markers and calls onGoToPage with the 0-based index of
     * the tapped page. Flag slots: 0 is i (page count), 1 is i2 (current page), 2 is onGoToPage.
     */
    public static final void pageNumbers(int i, int i2, Function1 onGoToPage, Composer composer, int i3) {
        int i4;
        Alignment center = Alignments.center;
        composer.startRestartGroup(1366311217);
        if ((i3 & 6) == 0) {
            i4 = (composer.changed(i) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= composer.changed(i2) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= composer.changedInstance(onGoToPage) ? 256 : 128;
        }
        // Same test as immersiveButton: 146 means all three slots report unchanged.
        if ((i4 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.start;
            // Buttons are spaced by dividerWidth (3) and centred vertically.
            MeasurePolicy boxMeasurePolicyA = AlignmentHelper.rowMeasurePolicy(Arrangements.spacedBy(dividerWidth), Alignments.centerVertically, composer, 54);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMapL = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier modifierC = ModifierComposer.materialize(companion, composer);
            ComposeNodeCompanion.COMPANION.getClass();
            Function0 composeNodeFactory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.updateNode(boxMeasurePolicyA, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.updateNode(compositionLocalMapL, composer, ComposeNodeSetters.setLocals);
            Composables.updateNode(iHashCode, composer, ComposeNodeSetters.setKeyHash);
            Composables.initNode(composer, ComposeNodeSetters.applyKeyHash);
            Composables.updateNode(modifierC, composer, ComposeNodeSetters.setModifier);
            composer.startReplaceGroup(-1432879618);
            List pages;
            // Up to eight pages are all listed; otherwise the first, four around the current one
            // and the last, with null marking a gap between them.
            if (i <= 8) {
                // i = 0 gives an empty list and so an empty row.
                pages = CollectionsKt.toList(RangesKt.until(0, i));
            } else {
                // Example: i = 20 and i2 = 10 give last index 19, window start coerceIn(9, 1, 15)
                // = 9, and the list [0, null, 9, 10, 11, 12, null, 19]. At i2 = 0 the start clamps
                // to 1 and at i2 = 19 to 15. Both nulls are added even when the window is adjacent
                // to page 0 or to the last page.
                int i5 = i - 1;
                int iCoerceInInt = RangesKt.coerceIn(i2, 0, i5);
                // The bounds 1..i-5 keep the four-entry window between page 0 and the last page;
                // because i > 8 on this path, i - 5 is at least 4, so the bounds never cross.
                int iCoerceInInt2 = RangesKt.coerceIn(iCoerceInInt - 1, 1, i - 5);
                ListBuilder builder = ErrorHelper.createListBuilder();
                builder.add(Integer.valueOf(0));
                builder.add(null);
                int i6 = iCoerceInInt2 + 4;
                for (int i7 = iCoerceInInt2; i7 < i6; i7++) {
                    builder.add(Integer.valueOf(i7));
                }
                builder.add(null);
                builder.add(Integer.valueOf(i5));
                pages = ErrorHelper.build(builder);
            }
            // Each null entry becomes a gap label, and each index becomes a clickable page button.
            for (Integer num2 : (List<Integer>) pages) {
                composer.startReplaceGroup(-1469549068);
                composer.startReplaceGroup(-1432879381);
                if (num2 == null) {
                    // The gap box is at least pageGapPadding (12) wide and centres its label.
                    Modifier modifierQ = SizeModifiers.widthIn(companion, pageGapPadding, 0.0f, 2);
                    MeasurePolicy boxMeasureD = BoxLayout.boxMeasurePolicy(center, false);
                    int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL2 = composer.currentCompositionLocalMap();
                    Modifier modifierC2 = ModifierComposer.materialize(modifierQ, composer);
                    ComposeNodeCompanion.COMPANION.getClass();
                    Function0 composeNodeFactory2 = ComposeNodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    Composables.updateNode(boxMeasureD, composer, ComposeNodeSetters.setMeasurePolicy);
                    Composables.updateNode(compositionLocalMapL2, composer, ComposeNodeSetters.setLocals);
                    Composables.updateNode(iHashCode2, composer, ComposeNodeSetters.setKeyHash);
                    Composables.initNode(composer, ComposeNodeSetters.applyKeyHash);
                    Composables.updateNode(modifierC2, composer, ComposeNodeSetters.setModifier);
                    String contentDescription = UiHelpers.stringResource(R.string.feature_vmlist_page_gap, composer);
                    // The gap label uses the secondary text colour and the shared textStyle.
                    TextComposables.text(contentDescription, null, StatusColors.statusPalette(composer).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 12582912, 131066);
                    org.bouncycastle.jcajce.provider.digest.a_2.C(composer, true, false, false);
                } else {
                    composer.end(false);
                    // z marks the current page. The label resource is formatted with num + 1, so
                    // index 0 is passed as 1.
                    boolean z = num2.intValue() == i2;
                    String contentDescription2 = UiHelpers.stringResource(R.string.feature_vmlist_page_number, new Object[]{Integer.valueOf(num2.intValue() + 1)}, composer);
                    float height = pageNumberHeight;
                    // The outer clickable box has height 22 and a content-wrapping width, then a
                    // size constraint from StatusDefaults.defaultSpacing, then a minimum width of
                    // pageNumberWidth (22).
                    Modifier modifierH = SizeModifiers.sizeIn(SizeModifiers.wrapContentWidth(SizeModifiers.height(companion, height), 1), StatusDefaults.defaultSpacing);
                    float j = pageNumberWidth;
                    Modifier modifierQ = SizeModifiers.widthIn(modifierH, j, 0.0f, 2);
                    composer.startReplaceGroup(-1432848344);
                    // (i4 & 896) == 256 holds when onGoToPage's slot reports changed. The
                    // non-short-circuit | still calls composer.changed(num2) on every pass, so the
                    // composer records the page index each time. The click lambda is rebuilt when
                    // either one changed.
                    boolean z2 = (i4 & 896) == 256 | composer.changed(num2);
                    Object objN = composer.rememberedValue();
                    Object composerEmpty = ComposerEmpty2.EMPTY;
                    if (z2 || objN == composerEmpty) {
                        objN = new TaskRunnable(onGoToPage, 3, num2);
                        composer.updateRememberedValue(objN);
                    }
                    Function0 function0 = (Function0) objN;
                    composer.end(false);
                    Modifier modifierK1 = BackgroundModifiers.clickable(modifierQ, false, null, null, function0, 15);
                    composer.startReplaceGroup(-1432846708);
                    // This semantics lambda has no key: it is created on the first pass and then
                    // reused.
                    Object objN2 = composer.rememberedValue();
                    if (objN2 == composerEmpty) {
                        objN2 = new LambdaDispatcher(22);
                        composer.updateRememberedValue(objN2);
                    }
                    Function1 function1 = (Function1) objN2;
                    composer.end(false);
                    Modifier modifierB = SemanticsModifierKt.semantics(modifierK1, false, function1);
                    // Two nested boxes follow. The outer one carries the click and semantics; the
                    // inner one draws the background, border and horizontal padding around the
                    // label.
                    MeasurePolicy boxMeasureD = BoxLayout.boxMeasurePolicy(center, false);
                    int iHashCode3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL3 = composer.currentCompositionLocalMap();
                    Modifier modifierC3 = ModifierComposer.materialize(modifierB, composer);
                    ComposeNodeCompanion.COMPANION.getClass();
                    Function0 composeNodeFactory2 = ComposeNodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    Function2 nodeSetter = ComposeNodeSetters.setMeasurePolicy;
                    Composables.updateNode(boxMeasureD, composer, nodeSetter);
                    Function2 nodeSetter2 = ComposeNodeSetters.setLocals;
                    Composables.updateNode(compositionLocalMapL3, composer, nodeSetter2);
                    Function2 nodeSetter3 = ComposeNodeSetters.setKeyHash;
                    Composables.updateNode(iHashCode3, composer, nodeSetter3);
                    Function1 nodeInitializer = ComposeNodeSetters.applyKeyHash;
                    Composables.initNode(composer, nodeInitializer);
                    Function2 nodeSetter4 = ComposeNodeSetters.setModifier;
                    Composables.updateNode(modifierC3, composer, nodeSetter4);
                    // The inner box repeats the 22 height and minimum width, so at minimum size
                    // its background covers the outer clickable area.
                    Modifier modifierE2 = SizeModifiers.widthIn(SizeModifiers.height(companion, height), j, 0.0f, 2);
                    long backgroundColor;
                    // The current page gets an accent background and border with onAccent text.
                    // Other pages get a surface background, a muted border and primaryText text.
                    // Each choice sits in its own keyed group.
                    if (z) {
                        composer.startReplaceGroup(1004632376);
                        backgroundColor = StatusColors.statusPalette(composer).accent;
                    } else {
                        composer.startReplaceGroup(1004632956);
                        backgroundColor = StatusColors.statusPalette(composer).surface;
                    }
                    composer.end(false);
                    float corner = pageNumberCorner;
                    Modifier modifierF3 = BackgroundModifiers.background(modifierE2, backgroundColor, ColorOverlay.roundedCorner(corner));
                    float dimen010 = Dimens.Dimen010;
                    long borderColor;
                    if (z) {
                        composer.startReplaceGroup(1004642936);
                        borderColor = StatusColors.statusPalette(composer).accent;
                    } else {
                        composer.startReplaceGroup(1004643522);
                        borderColor = StatusColors.statusPalette(composer).muted;
                    }
                    composer.end(false);
                    // The border is Dimens.Dimen010 wide and uses the same 6 corner as the
                    // background; the text is then padded horizontally by pageGapWidth (4) inside
                    // it.
                    Modifier modifierA2 = PaddingModifiers.paddingHorizontal(BackgroundModifiers.border(modifierF3, dimen010, borderColor, ColorOverlay.roundedCorner(corner)), pageGapWidth, 0.0f, 2);
                    MeasurePolicy boxMeasureD2 = BoxLayout.boxMeasurePolicy(center, false);
                    int iHashCode4 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL4 = composer.currentCompositionLocalMap();
                    Modifier modifierC4 = ModifierComposer.materialize(modifierA2, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    Composables.updateNode(boxMeasureD2, composer, nodeSetter);
                    Composables.updateNode(compositionLocalMapL4, composer, nodeSetter2);
                    org.bouncycastle.jcajce.provider.digest.a_2.u(iHashCode4, composer, nodeSetter3, composer, nodeInitializer);
                    Composables.updateNode(modifierC4, composer, nodeSetter4);
                    long textColor;
                    if (z) {
                        composer.startReplaceGroup(720772699);
                        textColor = StatusColors.statusPalette(composer).onAccent;
                    } else {
                        composer.startReplaceGroup(720773400);
                        textColor = StatusColors.statusPalette(composer).primaryText;
                    }
                    composer.end(false);
                    TextComposables.text(contentDescription2, null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 12582912, 131066);
                    org.bouncycastle.jcajce.provider.digest.a_2.C(composer, true, true, false);
                }
            }
            // Closes the list's replace group and then the row node.
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS == null) {
            return;
        }
        // The restart block keeps i, i2, the flags i3 and the callback.
        recomposeScopeS.block = new CardSectionUpdater(i, i2, i3, ya.c_2.of(onGoToPage));
    }

    /**
     * Lays out the whole indicator row: a padded, full-width row whose first child is a weighted
     * box holding the page display and whose second child is a row with immersiveButton followed
     * by lockButton. i3 holds ten three-bit slots in parameter order, slot 0 at bits 1–3, slot 9
     * at bits 28–30.
     */
    public static final void soloVmItem(int i, int i2, boolean z, Function1 onSelect, Function0 onToggleLock, Modifier modifier, boolean z2, Function0 onToggleImmersive, float f, boolean z3, Composer composer, int i3) {
        int i4;
        Modifier modifier2;
        // onSelect and onToggleLock are rejected when null before any group is started.
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onToggleLock, "onToggleLock");
        composer.startRestartGroup(983823098);
        if ((i3 & 6) == 0) {
            i4 = (composer.changed(i) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= composer.changed(i2) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= composer.changed(z) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i4 |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i4 |= composer.changedInstance(onToggleLock) ? 16384 : 8192;
        }
        // Slot 5 (modifier) is set to 6, bits 16 and 17, without asking the composer, so the
        // modifier never blocks the skip test below.
        int i5 = i4 | 196608;
        if ((1572864 & i3) == 0) {
            i5 |= composer.changed(z2) ? 1048576 : 524288;
        }
        if ((12582912 & i3) == 0) {
            i5 |= composer.changedInstance(onToggleImmersive) ? 8388608 : 4194304;
        }
        if ((100663296 & i3) == 0) {
            i5 |= composer.changed(f) ? 67108864 : 33554432;
        }
        if ((805306368 & i3) == 0) {
            i5 |= composer.changed(z3) ? 536870912 : 268435456;
        }
        // 306783379 is bit 0 plus the unchanged bit of all ten slots. Equality with 306783378
        // means every slot reports unchanged.
        if ((i5 & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // The modifier is chosen between startDefaults and endDefaults. The passed one is kept
            // only when bit 0 of i3 is set and the composer's defaults are still valid; otherwise
            // modifier2 is the bare ModifierCompanion. The restart block later stores modifier2.
            composer.startDefaults();
            androidx.compose.ui.Modifier.Companion companion = ModifierCompanion.INSTANCE;
            if ((i3 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = companion;
            }
            composer.endDefaults();
            Modifier modifierE = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
            // Top and bottom padding come from CommonKt.lerp with f as the fraction: top between
            // indicatorStartSize (11) and Dimens2.compactTopPadding, bottom between
            // indicatorEndSize (9) and Dimens2.compactBottomPadding.
            float fR = CommonKt.lerp(indicatorStartSize, Dimens2.compactTopPadding, f);
            float fR2 = CommonKt.lerp(indicatorEndSize, Dimens2.compactBottomPadding, f);
            // Both sides are inset by indicatorInset (16), and the row is tagged
            // "home.solo-indicator".
            Modifier modifierW = ModifierTags.testTag(PaddingModifiers.padding(modifierE, indicatorInset, fR, indicatorInset, fR2), "home.solo-indicator");
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.start;
            // Children are spaced by stackSpacing (10) and centred vertically.
            MeasurePolicy rowMeasurePolicyA = AlignmentHelper.rowMeasurePolicy(Arrangements.spacedBy(stackSpacing), centerVertically, composer, 54);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMapL = composer.currentCompositionLocalMap();
            Modifier modifierC = ModifierComposer.materialize(modifierW, composer);
            ComposeNodeCompanion.COMPANION.getClass();
            Function0 composeNodeFactory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeNodeSetters.setMeasurePolicy;
            Composables.updateNode(rowMeasurePolicyA, composer, nodeSetter);
            Function2 nodeSetter2 = ComposeNodeSetters.setLocals;
            Composables.updateNode(compositionLocalMapL, composer, nodeSetter2);
            Function2 nodeSetter3 = ComposeNodeSetters.setKeyHash;
            Composables.updateNode(iHashCode, composer, nodeSetter3);
            Function1 nodeInitializer = ComposeNodeSetters.applyKeyHash;
            Composables.initNode(composer, nodeInitializer);
            Function2 nodeSetter4 = ComposeNodeSetters.setModifier;
            Composables.updateNode(modifierC, composer, nodeSetter4);
            if (1.0f <= 0.0d) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // With weight 1 and fill true, the page-display box takes all the width the button row
            // leaves, so the buttons come after it at the row's end.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy boxMeasureD = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMapL2 = composer.currentCompositionLocalMap();
            Modifier modifierC2 = ModifierComposer.materialize(weightModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.updateNode(boxMeasureD, composer, nodeSetter);
            Composables.updateNode(compositionLocalMapL2, composer, nodeSetter2);
            org.bouncycastle.jcajce.provider.digest.a_2.u(iHashCode2, composer, nodeSetter3, composer, nodeInitializer);
            Composables.updateNode(modifierC2, composer, nodeSetter4);
            composer.startReplaceGroup(1517493201);
            // With one page or none, the box stays empty but still takes its weighted width.
            if (i > 1) {
                if (z) {
                    composer.startReplaceGroup(1517494552);
                    // i5 & 126 passes slots 0 and 1 (count and current page) unchanged; (i5 >> 3)
                    // & 896 moves slot 3 (onSelect, bits 10–12) into pageNumbers' slot 2 (bits
                    // 7–9).
                    pageNumbers(i, i2, onSelect, composer, (i5 & 126) | ((i5 >> 3) & 896));
                } else {
                    composer.startReplaceGroup(1517495915);
                    pageIndicators(i, i2, i5 & 126, composer);
                }
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
            // The spacing is StatusDefaults.defaultSpacing minus rowHeight (30); when
            // defaultSpacing is below 30 this is negative.
            MeasurePolicy rowMeasurePolicyA2 = AlignmentHelper.rowMeasurePolicy(Arrangements.spacedBy(StatusDefaults.defaultSpacing - rowHeight), Alignments.top, composer, 0);
            int iHashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMapL3 = composer.currentCompositionLocalMap();
            Modifier modifierC3 = ModifierComposer.materialize(companion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.updateNode(rowMeasurePolicyA2, composer, nodeSetter);
            Composables.updateNode(compositionLocalMapL3, composer, nodeSetter2);
            org.bouncycastle.jcajce.provider.digest.a_2.u(iHashCode3, composer, nodeSetter3, composer, nodeInitializer);
            Composables.updateNode(modifierC3, composer, nodeSetter4);
            // (i5 >> 18) & 126 moves slots 6 and 7 (z2 and onToggleImmersive) into slots 0 and 1;
            // (i5 >> 21) & 896 moves slot 9 (z3) into slot 2. Slot 8, the fraction f, is not
            // passed on.
            immersiveButton((i5 >> 18) & 126 | ((i5 >> 21) & 896), composer, onToggleImmersive, z2, z3);
            // (i5 >> 6) & 14 moves slot 2 (z) into slot 0, and (i5 >> 9) & 112 moves slot 4
            // (onToggleLock) into slot 1.
            lockButton(z, onToggleLock, composer, ((i5 >> 9) & 112) | ((i5 >> 6) & 14));
            // Closes the button row node, then the outer row node.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS == null) {
            return;
        }
        // The block is given modifier2 rather than the raw parameter, with the original flags i3.
        recomposeScopeS.block = new CardUpdater(i, i2, z, ya.c_2.of(onSelect), ya.a_2.of(onToggleLock), modifier2, z2, ya.a_2.of(onToggleImmersive), f, z3, i3);
    }

    /**
     * The solo pager's page indicator under the name the home pager calls it by: the solo VM item row
     * (page count, current page, whether it is enabled, page pick, lock toggle, modifier, expanded,
     * immersive toggle, collapse fraction, visible).
     */
    public static final void PagerIndicator(int pageCount, int currentPage, boolean enabled, Function1 onSelect, Function0 onToggleLock,
            Modifier modifier, boolean expanded, Function0 onToggleImmersive, float collapseFraction, boolean visible, Composer composer, int changed) {
        // Passes every argument through in the same order, flags included, so the flag slots keep
        // matching soloVmItem's parameters.
        soloVmItem(pageCount, currentPage, enabled, onSelect, onToggleLock, modifier, expanded, onToggleImmersive, collapseFraction, visible,
                composer, changed);
    }
}
