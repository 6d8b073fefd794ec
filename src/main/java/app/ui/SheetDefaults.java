/*
 * Provides spacing and text tokens and three composables for a bottom-sheet UI: ModalSheet hosts
 * caller content in a ModalBottomSheet, EmptyPlaceholder draws a fixed-size rounded block, and
 * SheetTitle lays out a title row with optional leading and trailing slots. Each composable builds
 * a dirty mask from its changed and defaults arguments, skips when nothing changed, substitutes
 * defaults only when it runs, and registers a restart block that replays the call with the
 * original masks. Colors are read from StatusColors.getStatusPalette during composition.
 */
package app.ui;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.DispatchingSuspendLambda;
import app.common.RestartLambda;
import app.decor.BottomLineDrawer;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import app.insets.Arrangements;
import app.insets.BoxLayout;
import app.insets.PaddingModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.RowWithMeasurePolicy;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.material.SheetComposables;
import androidx.compose.material3.SheetState;
import app.material.TextComposables;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierComposer;
import app.modifier.ModifierCompanion;
import androidx.compose.ui.Alignment.Vertical;
import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.runtime2.RecomposeScope;
import androidx.compose.ui.text.TextStyle;
import app.shape.CornerShapes;
import app.style.Corners;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.clickable.BackgroundModifiers;

// Tokens and composables for the themed management sheet.
public abstract class SheetDefaults {
    /**
     * Spacing tokens for SheetTitle's padding and row arrangement; iconSpacing shares spacing's
     * value of 8.
     */
    public static final float horizontalPadding = 18;
    public static final float spacing = 8;
    public static final float verticalPadding = 6;
    public static final float iconSpacing = spacing;
    public static final float elevation = Dimens.Dimen010;
    /**
     * Title style with size 15 sp, font weight 700 and line height 22.5 sp.
     */
    public static final TextStyle titleStyle = app.semantics.TextStyle.create(0L, TextUnitKt.getSp(15), new FontWeight(700), null, 0L, 0, TextUnitKt.getSp(22.5d), null, null, 16646137);

    public static final void ModalSheet(Function0 function0, Modifier modifier, boolean skipPartiallyExpanded, Object key, ComposableLambda composableLambda, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(function0, "onDismiss");
        composer.startRestartGroup(1935192510);
        int dirty;
        // Each parameter owns a three-bit slot in the mask: onDismiss bits 1-3 (6), modifier bits
        // 4-6 (48), skipPartiallyExpanded bits 7-9 (384), key bits 10-12 (3072), content bits
        // 13-15 (24576). A slot the caller left at zero is filled with 4 if the value changed or 2
        // if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(function0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both low bits of its slot, which include the unchanged
            // bit, so it never forces the body to run.
            dirty |= 48;
            modifier1 = modifier;
        } else if ((changed & 48) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int skipDefault = defaults & 4;
        if (skipDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(skipPartiallyExpanded) ? 256 : 128;
        }
        int keyDefault = defaults & 8;
        Object key1;
        if (keyDefault != 0) {
            dirty |= 3072;
            key1 = key;
        } else if ((changed & 3072) == 0) {
            key1 = key;
            dirty |= composer.changedInstance(key) ? 2048 : 1024;
        } else {
            key1 = key;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 16384 : 8192;
        }
        // 9363 selects bit 0 plus the low bit of each of the five slots; the body is skipped only
        // when all five read unchanged (2 + 16 + 128 + 1024 + 8192 = 9362), bit 0 is clear and the
        // composer is skipping.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs: a plain Modifier,
            // skipPartiallyExpanded set to true, and Unit as the key.
            modifier1 = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier1;
            if (skipDefault != 0) {
                skipPartiallyExpanded = true;
            }
            if (keyDefault != 0) {
                key1 = Unit.INSTANCE;
            }
            // Shifting the mask right by 6 and masking with 14 moves skipPartiallyExpanded's slot
            // from bits 7-9 down to bits 1-3, the first slot of rememberSheetState.
            SheetState sheetState = SheetComposables.rememberSheetState((dirty >> 6) & 14, 2, composer, null, skipPartiallyExpanded);
            composer.startGroup(-702907333);
            Object rememberedValue = composer.rememberedValue();
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The state holding key1 is created only when nothing is remembered yet and is not
            // rebuilt when key1 later changes.
            if (rememberedValue == composerEmpty) {
                rememberedValue = Composables.mutableStateOf(key1);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composer.endGroup(false);
            composer.startGroup(-702904884);
            // The effect block is recreated when key1 or the sheet state changes, so the block
            // passed on always captures the current values.
            boolean invalid = composer.changedInstance(key1) | composer.changed(sheetState);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid || rememberedValue2 == composerEmpty) {
                DispatchingSuspendLambda effect = new DispatchingSuspendLambda(key1, sheetState, mutableState, null, 15);
                composer.updateRememberedValue(effect);
                rememberedValue2 = effect;
            }
            Function2 effectBlock = (Function2) rememberedValue2;
            composer.endGroup(false);
            Composables.LaunchedEffect(key1, composer, effectBlock);
            // Content passes through a type 1 ContentSlot, which nests a type 0 one, so the sheet
            // body ends up in a full-width column; dirty & 126 forwards only the onDismiss and
            // modifier slots (bits 1-6).
            SheetComposables.ModalBottomSheet(function0, modifier1, sheetState, 0.0f, false, null, StatusColors.getStatusPalette(composer).containerColor, 0L, 0.0f, StatusColors.getStatusPalette(composer).sheetColor, SheetSingletons.dragHandle, null, null,
                    ComposableLambdas.composableLambda(-881518052, new ContentSlot(composableLambda, 1), composer), composer, dirty & 126, 3078, 6584);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the resolved modifier, flag and key plus the original changed
            // and defaults masks, so a restart re-applies the same defaults.
            endRestartGroup.block = new ModalSheetRestart(function0, modifier1, skipPartiallyExpanded, key1, composableLambda, changed, defaults);
        }
    }

    public static final void EmptyPlaceholder(int changed, Composer composer) {
        composer.startRestartGroup(-1576055788);
        // With no parameter slots, the body is skipped whenever changed is 0 and the composer is
        // skipping; any nonzero value makes it run.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            // Full-width box padded with Dimens2.sectionGap and Dimens2.rowGap in the second and
            // fourth padding positions, centering its single child.
            Modifier padding = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, Dimens2.sectionGap, 0.0f, Dimens2.rowGap, 5);
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier composed = ModifierComposer.materialize(padding, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            Function0 composeNodeFactory = ComposeNodeSetters.ConstructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(boxMeasurePolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            Composables.set(currentCompositionLocalMap, composer, ComposeNodeSetters.SetLocals);
            Composables.set(Integer.valueOf(hashCode), composer, ComposeNodeSetters.SetCompositeKeyHash);
            Composables.init(composer, ComposeNodeSetters.Initializer);
            Composables.set(composed, composer, ComposeNodeSetters.SetModifier);
            // The child is an empty box of fixed size Dimen0860 by Dimen0870, filled with the
            // palette background color and rounded by Corners.overlay.
            BoxLayout.Box(BackgroundModifiers.background(SizeModifiers.size(modifierCompanion, Dimens.Dimen0860, Dimens.Dimen0870), StatusColors.getStatusPalette(composer).backgroundColor, CornerShapes.rounded(Corners.overlay)), composer, 0);
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays this call with the same changed value.
            endRestartGroup.block = new RestartLambda(changed, 4);
        }
    }

    public static final void SheetTitle(String str, Modifier modifier, Function2 function2, Function3 function3, Composer composer, int changed, int defaults) {
        // title must be non-null; a null throws before any group is started.
        Intrinsics.checkNotNullParameter(str, "title");
        composer.startRestartGroup(-1258662714);
        int dirty;
        // Slots are title bits 1-3, modifier 4-6, leading 7-9 and trailing 10-12, filled as in
        // ModalSheet, with changed for the title and changedInstance for the two lambdas.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier1 = modifier;
        } else if ((changed & 48) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int leadingDefault = defaults & 4;
        Function2 leading;
        if (leadingDefault != 0) {
            dirty |= 384;
            leading = function2;
        } else if ((changed & 384) == 0) {
            leading = function2;
            dirty |= composer.changedInstance(function2) ? 256 : 128;
        } else {
            leading = function2;
        }
        int trailingDefault = defaults & 8;
        Function3 trailing;
        if (trailingDefault != 0) {
            dirty |= 3072;
            trailing = function3;
        } else if ((changed & 3072) == 0) {
            trailing = function3;
            dirty |= composer.changedInstance(function3) ? 2048 : 1024;
        } else {
            trailing = function3;
        }
        // 1171 is bit 0 plus the low bits of the four slots (2 + 16 + 128 + 1024 = 1170); skipping
        // needs all four unchanged, bit 0 clear and a skipping composer.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier1 = ModifierCompanion.INSTANCE;
            }
            // A defaulted leading or trailing slot becomes null and is simply not invoked below.
            if (leadingDefault != 0) {
                leading = null;
            }
            if (trailingDefault != 0) {
                trailing = null;
            }
            long labelColor = StatusColors.getStatusPalette(composer).labelColor;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier1, 1.0f);
            composer.startGroup(-632679216);
            // The line drawer is rebuilt only when the palette's label color changes; otherwise
            // the same drawBehind lambda is kept across recompositions.
            boolean colorChanged = composer.changed(labelColor);
            Object rememberedValue = composer.rememberedValue();
            if (colorChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new BottomLineDrawer(1, labelColor, false);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 drawer = (Function1) rememberedValue;
            composer.endGroup(false);
            Modifier drawBehind = DrawModifierKt.drawBehind(fillMaxWidth, drawer);
            // horizontalPadding fills the first and third positions, spacing the second and
            // verticalPadding the fourth; because padding comes after drawBehind, the line is
            // drawn across the full padded area.
            Modifier paddingEach = PaddingModifiers.paddingEach(drawBehind, SheetDefaults.horizontalPadding, SheetDefaults.spacing, SheetDefaults.horizontalPadding, SheetDefaults.verticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CenterVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.Start;
            // Children are centered vertically and separated by iconSpacing.
            MeasurePolicy rowMeasurePolicy = RowWithMeasurePolicy.rowMeasurePolicy(Arrangements.spacedBy(SheetDefaults.iconSpacing), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier composed = ModifierComposer.materialize(paddingEach, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            Function0 composeNodeFactory = ComposeNodeSetters.ConstructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(rowMeasurePolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            Composables.set(currentCompositionLocalMap, composer, ComposeNodeSetters.SetLocals);
            Composables.set(Integer.valueOf(hashCode), composer, ComposeNodeSetters.SetCompositeKeyHash);
            Composables.init(composer, ComposeNodeSetters.Initializer);
            Composables.set(composed, composer, ComposeNodeSetters.SetModifier);
            // Each optional slot sits in its own group, so the title keeps the same position in
            // the slot table whether or not the slot is present.
            composer.startGroup(-1054642197);
            if (leading != null) {
                // Shifts leading's slot from bits 7-9 down to bits 1-3, its only parameter slot.
                leading.invoke(composer, (dirty >> 6) & 14);
            }
            composer.endGroup(false);
            RowScopeInstance weightModifiers = RowScopeInstance.INSTANCE;
            // Weight 1 with fill true gives the title all the width left after the leading and
            // trailing content; dirty & 14 forwards the title's own slot.
            TextComposables.Text(str, weightModifiers.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), StatusColors.getStatusPalette(composer).textColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty & 14,
                    12607872, 110584);
            composer.startGroup(-1054634289);
            if (trailing != null) {
                // 6 fills the RowScope receiver's slot, and shifting by 6 then masking with 112
                // moves trailing's slot from bits 10-12 into bits 4-6.
                trailing.invoke(weightModifiers, composer, 6 | ((dirty >> 6) & 112));
            }
            composer.endGroup(false);
            // Closes the row node opened by startReusableNode.
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved values and the original masks, so defaults are
            // applied again on restart.
            endRestartGroup.block = new SheetTitleRestart(str, modifier1, leading, trailing, changed, defaults, 0);
        }
    }
}
