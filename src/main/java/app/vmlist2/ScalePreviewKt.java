/*
 * Draws a picker of ScaleMode cards. ScaleModePicker lays out one ScalePreview per ScaleMode entry
 * in a row of equal-width cards. Each card stacks a miniature preview over a title and description
 * chosen by the mode's ordinal. The miniature comes from ScalePreviewFrame, which draws a clipped
 * aspect-ratio frame, and ScaleOptions, which draws the VM screen inside it. Each composable
 * computes change bits, skips when nothing changed, emits its layout nodes by hand and registers a
 * restart lambda that carries its arguments.
 */
package app.vmlist2;

import app.accessibility.SemanticsLambda;
import app.actions.SelectModeLambda;
import app.checks.Checks;
import app.collections.EntriesIterator;
import app.common.ComposableRestartLambda;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import app.drawing.SelectionDrawLambda;
import kotlin.enums.EnumEntries;
import kotlin.NoWhenBranchMatchedException;
import ui.clickable.BackgroundModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.insets.Arrangements;
import app.insets.Boxes;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.Columns;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.IntrinsicSize;
import app.insets.PaddingModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.Rows;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import app.material.TextComposables;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.painting.TwoColorDrawLambda;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.restart.PreviewItemRestartLambda;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.CompositionLocalMap;
import app.runtime2.RecomposeScope;
import app.selection.Selectables;
import t2.j_2;
import app.semantics.SemanticsModifiers;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.shape.RoundedCornerShapes;
import app.style.Dimens;
import app.style.Radii;
import app.style.StatusColors;
import app.style.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import app.vm.setup.ScaleMode;

import com.galtator.gcb.R;

public abstract class ScalePreviewKt {
    /**
     * Sizes passed to the padding, spacing and size modifiers below. Spacing and PaddingMedium
     * reuse SmallSpacing, so all three equal 8.
     */
    public static final float TitleSpacing = 13;
    public static final float DescriptionSpacing = 10;
    public static final float LabelSpacing = 12;
    public static final float SmallSpacing = 8;
    public static final float PreviewWidth = 76;
    public static final float PreviewHeight = 60;
    public static final float BorderWidth = 4;
    public static final float Spacing = SmallSpacing;
    public static final float PaddingSmall = 7;
    public static final float PaddingMedium = Spacing;
    public static final float OutlineWidth = 2;
    public static final float OffsetLarge = 3;

    /**
     * Draws one selectable card: a preview area of fixed height on top, and below it a weighted
     * label column that takes the remaining height. The modifier from the picker brings the card's
     * row weight and fill-height.
     */
    public static final void ScalePreview(ScaleMode mode, boolean selected, Function0 onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1777163234);
        // Each parameter gets two change bits, the higher for changed and the lower for unchanged:
        // mode 4 or 2, selected 32 or 16, onSelect 256 or 128, modifier 2048 or 1024.
        int dirty = changed | (composer.changed(mode) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // The mask keeps the four lower bits plus the low bit. It equals 1170 (2 + 16 + 128 +
        // 1024) only when all four parameters are unchanged and the low bit is clear, and only
        // then may the card be skipped.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape cardShape = RoundedCornerShapes.create(Radii.card);
            long selectedColor = StatusColors.current(composer).selectedContent;
            Modifier clipped = ClipKt.clip(modifier, cardShape);
            long containerColor = StatusColors.current(composer).container;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The order of these modifiers matters. Clipping comes first so the background and
            // border follow the rounded shape. The card is then made selectable with selected and
            // onSelect, and tagged for tests, for example "home.preview-scale.MATCH_VM".
            Modifier card = TestTagKt.testTag(Selectables.selectable(BackgroundModifiers.border(
                    BackgroundModifiers.background(clipped, containerColor, rectangle), Dimens.borderWidth,
                    StatusColors.current(composer).border, cardShape), selected, false,
                    new j_2(3), onSelect, 10), "home.preview-scale." + mode.name());
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy cardPolicy = Columns.measurePolicy(top, columnAlignment, composer, 0);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardModifier = ComposedModifierKt.materializeModifier(composer, card);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // On first composition (inserting) a new node is created, and on recomposition the
            // existing node is reused. Only after that may its measure policy, locals, key hash
            // and modifier be set. The last composer.end(true) closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Composables.set(cardPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Composables.set(cardLocals, composer, setLocals);
            Integer cardKeyHashBoxed = cardKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Composables.set(cardKeyHashBoxed, composer, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Composables.updateKeyHash(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Composables.set(cardModifier, composer, setModifier);

            // Upper part of the card: the scaled screen preview
            androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
            // The area fills the width and is PreviewWidth (76) high, so every card has the same
            // preview height whatever its mode.
            Modifier previewArea = BackgroundModifiers.background(SizeModifiers.height(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), PreviewWidth),
                    StatusColors.current(composer).previewContainer, rectangle);
            MeasurePolicy previewPolicy = Boxes.measurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int previewKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap previewLocals = composer.currentCompositionLocalMap();
            Modifier previewModifier = ComposedModifierKt.materializeModifier(composer, previewArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composables.set(previewPolicy, composer, setMeasurePolicy);
            Composables.set(previewLocals, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(previewKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(previewModifier, composer, setModifier);
            // Only the mode's change bits (dirty & 0xe) are passed on, because the frame depends
            // on nothing else.
            ScalePreviewFrame(mode, composer, dirty & 0xe);
            composer.end(true);

            // Lower part of the card: title and description of the mode
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The literal weight 1.0 always passes this guard. The weight, with fill set to true,
            // makes the label column take all the height left below the preview.
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier weighted = fullWidth.then(new LayoutWeightElement(1.0F, true));
            long labelBackground;
            if (selected) {
                // Each branch opens a replace group with its own key, so the selected and
                // unselected slots are kept apart. The shared end closes whichever group was
                // opened.
                composer.startReplaceGroup(448025508);
                labelBackground = StatusColors.current(composer).selectedContainer;
            } else {
                composer.startReplaceGroup(448026274);
                labelBackground = StatusColors.current(composer).container;
            }
            composer.end(false);
            Modifier labelArea = BackgroundModifiers.background(weighted, labelBackground, rectangle);
            composer.startReplaceGroup(448030295);
            // The draw lambda is rebuilt only on first composition (slot still ComposerEmpty),
            // when selected changed ((dirty & 0x70) == 32), or when the selected color changed.
            // Otherwise the remembered lambda is reused.
            boolean invalid = (dirty & 0x70) == 32 | composer.changed(selectedColor);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.INSTANCE) {
                remembered = new SelectionDrawLambda(3, selectedColor, selected);
                composer.updateRememberedValue(remembered);
            }
            Function1 drawSelection = (Function1) remembered;
            composer.end(false);
            Modifier labelDrawn = DrawModifierKt.drawBehind(labelArea, drawSelection);
            // The label is padded 8 on each side, 7 on top and 8 at the bottom.
            float labelTop = PaddingSmall;
            float labelBottom = PaddingMedium;
            float labelHorizontal = Spacing;
            Modifier labelPadded = PaddingModifiers.padding(labelDrawn, labelHorizontal, labelTop, labelHorizontal, labelBottom);
            MeasurePolicy labelPolicy = Columns.measurePolicy(top, columnAlignment, composer, 0);
            int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap labelLocals = composer.currentCompositionLocalMap();
            Modifier labelModifier = ComposedModifierKt.materializeModifier(composer, labelPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composables.set(labelPolicy, composer, setMeasurePolicy);
            Composables.set(labelLocals, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(labelKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(labelModifier, composer, setModifier);
            // Ordinal 0 maps to the fit strings, 1 to crop and 2 to match. Any other ordinal
            // throws, so a new ScaleMode entry needs a branch here and in the description below.
            int ordinal = mode.ordinal();
            int titleRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    titleRes = R.string.feature_vmlist_preview_match;
                } else {
                    titleRes = R.string.feature_vmlist_preview_crop;
                }
            } else {
                titleRes = R.string.feature_vmlist_preview_fit;
            }
            String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
            TextStyle titleStyle = TextStyles.label;
            long titleColor;
            // The title color follows selection, like the label background, and uses its own
            // replace groups.
            if (selected) {
                composer.startReplaceGroup(1402084223);
                titleColor = StatusColors.current(composer).selectedContent;
            } else {
                composer.startReplaceGroup(1402084861);
                titleColor = StatusColors.current(composer).content;
            }
            composer.end(false);
            TextComposables.text(title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114682);
            int descriptionOrdinal = mode.ordinal();
            int descriptionRes;
            if (descriptionOrdinal != 0) {
                if (descriptionOrdinal != 1) {
                    if (descriptionOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    descriptionRes = R.string.feature_vmlist_preview_match_desc;
                } else {
                    descriptionRes = R.string.feature_vmlist_preview_crop_desc;
                }
            } else {
                descriptionRes = R.string.feature_vmlist_preview_fit_desc;
            }
            String description = StringResources_androidKt.stringResource(descriptionRes, composer, 0);
            Modifier descriptionModifier = PaddingModifiers.paddingWithDefaults(modifierCompanion, 0.0F, OutlineWidth, 0.0F, 0.0F, 13);
            TextStyle descriptionStyle = TextStyles.caption;
            TextComposables.text(description, descriptionModifier, StatusColors.current(composer).secondaryContent, null, 0L, 0L, null, 0L, 2, false, 1, 0, descriptionStyle, composer, 48, 24960, 110584);
            // The first end closes the label column and the second closes the card column opened
            // near the top.
            composer.end(true);
            composer.end(true);
        }
        // When a scope is returned, its block keeps the original arguments and changed, so the
        // composer can rerun just this card.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewItemRestartLambda(mode, selected, onSelect, modifier, changed, 5);
        }
    }

    /**
     * Draws the VM screen inside the preview frame as a box. The box has the selected container
     * background and a remembered two-color drawing, and its size is set by the mode.
     */
    public static final void ScaleOptions(ScaleMode mode, Composer composer, int changed) {
        composer.startRestartGroup(-148256204);
        // When the caller left the mode's bits undetermined (changed & 6 is 0), they are computed
        // here. The body is skipped only if mode is unchanged (2) and the low bit is clear.
        if ((((changed & 6) == 0 ? (composer.changed(mode) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long selectedContainer = StatusColors.current(composer).selectedContainer;
            long selectedColor = StatusColors.current(composer).selectedContent;
            long containerColor = StatusColors.current(composer).container;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier background = BackgroundModifiers.background(modifierCompanion, selectedContainer, rectangle);
            composer.startReplaceGroup(2096565765);
            // The draw lambda is rebuilt on first composition or when either color changes, and
            // reused otherwise.
            boolean invalid = composer.changed(selectedColor) | composer.changed(containerColor);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.INSTANCE) {
                TwoColorDrawLambda drawLambda = new TwoColorDrawLambda(selectedColor, containerColor, 4, false);
                composer.updateRememberedValue(drawLambda);
                remembered = drawLambda;
            }
            Function1 drawScreen = (Function1) remembered;
            composer.end(false);
            Modifier screen = DrawModifierKt.drawBehind(background, drawScreen);
            int ordinal = mode.ordinal();
            // Ordinal 0 fills the frame height at 6:13, so a frame 60 high gives a screen about
            // 27.7 wide. Ordinal 1 fills the width at 6:13, so in a 9:16 frame 33.75 wide the
            // screen is about 73.1 high and gets cut by the frame's clip. Ordinal 2 fills the
            // whole frame, and any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw org.bouncycastle.jcajce.provider.digest.a_2.e(2096567578, composer, false);
                    }
                    composer.startReplaceGroup(2096586668);
                    Boxes.box(SizeModifiers.fillMaxSize.then(screen), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2096581990);
                    // 6:13 screen, matched to the preview width
                    Boxes.box(PaddingModifiers.aspectRatio(0.46153846F, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), false).then(screen), composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(2096574370);
                // 6:13 screen, matched to the preview height
                Boxes.box(PaddingModifiers.aspectRatio(0.46153846F, SizeModifiers.fillMaxHeight(modifierCompanion, 1.0F), true).then(screen), composer, 0);
                composer.end(false);
            }
        }
        // Stores mode and changed so the composer can rerun this function on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardSlotLambda(mode, changed, 1);
        }
    }

    /**
     * Draws the rounded frame, PreviewHeight (60) high, that holds ScaleOptions. Its width follows
     * the mode's aspect ratio, and its content alignment comes from
     * NavigationUi.alignmentFor(mode).
     */
    public static final void ScalePreviewFrame(ScaleMode mode, Composer composer, int changed) {
        composer.startRestartGroup(-1215981413);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape frameShape = RoundedCornerShapes.create(BorderWidth);
            Modifier frameHeight = SizeModifiers.height(Modifier.Companion, PreviewHeight);
            // 6:13 frame for a VM-shaped screen, 9:16 otherwise
            Modifier frame = ClipKt.clipToBounds(BackgroundModifiers.border(BackgroundModifiers.background(
                    ClipKt.clip(PaddingModifiers.aspectRatio(mode == ScaleMode.MATCH_VM ? 0.46153846F : 0.5625F, frameHeight,
                            false), frameShape), StatusColors.current(composer).previewContainer, RectangleShapeKt.getRectangleShape()),
                    Dimens.borderWidth, StatusColors.current(composer).border, frameShape));
            MeasurePolicy framePolicy = Boxes.measurePolicy(app.gallarel.NavigationUi.alignmentFor(mode), false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier frameModifier = ComposedModifierKt.materializeModifier(composer, frame);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composables.set(framePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Composables.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Composables.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.updateKeyHash(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.set(frameModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // Only the mode's change bits are passed on to the screen drawing.
            ScaleOptions(mode, composer, dirty & 0xe);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardSlotLambda(mode, changed, 0);
        }
    }

    /**
     * Lays out the picker row. The row fills the width, and its height is set to the row's minimum
     * intrinsic height, so each card's fillMaxHeight makes every card as tall as the tallest. It
     * is padded 13 on the sides, 10 on top and 12 below, with 8 between cards.
     */
    public static final void ScaleModePicker(ScaleMode current, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1025977075);
        int dirty = changed | (composer.changed(current) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // Skips when current, onSelect and modifier are unchanged (2 + 16 + 128) and the low bit is clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier minHeight = PaddingModifiers.intrinsicHeight(SizeModifiers.fillMaxWidth(modifier, 1.0F), IntrinsicSize.Min);
            float rowTop = DescriptionSpacing;
            float rowBottom = LabelSpacing;
            float rowHorizontal = TitleSpacing;
            Modifier row = TestTagKt.testTag(SemanticsModifiers.semantics(PaddingModifiers.padding(minHeight, rowHorizontal, rowTop,
                    rowHorizontal, rowBottom), false, new SemanticsLambda(22)), "home.preview-scale");
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangements.start;
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(SmallSpacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, row);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composables.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Composables.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Composables.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.updateKeyHash(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-727986119);
            // Walks ScaleMode.entries and emits one card per entry; only the entry equal to
            // current is marked selected.
            EnumEntries entries = ScaleMode.entries;
            EntriesIterator iterator = new EntriesIterator(1, entries);
            while (iterator.hasNext()) {
                ScaleMode option = (ScaleMode) iterator.next();
                boolean isSelected = option == current;
                // Every entry uses the same replace-group key, so cards are matched by position
                // across recompositions.
                composer.startReplaceGroup(-1746297463);
                // The click lambda is rebuilt on first composition, when the option changed, when
                // current changed ((dirty & 0xe) == 4) or when onSelect changed ((dirty & 0x70) ==
                // 32). Otherwise the remembered instance is reused, so ScalePreview gets a stable
                // callback.
                boolean invalid = composer.changed(option) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerEmpty.INSTANCE) {
                    remembered = new SelectModeLambda(option, current, onSelect, 28);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.end(false);
                if (!(1.0F > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // A weight of 1 on every card splits the row width equally; with three entries,
                // each card gets a third of what is left after the two gaps of 8. Passing changed
                // 0 makes ScalePreview compute all of its change bits itself.
                ScalePreview(option, isSelected, onClick, SizeModifiers.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), composer, 0);
            }
            composer.end(false);
            // end(false) closes the loop's replace group and end(true) closes the row node.
            composer.end(true);
        }
        Modifier usedModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores current, onSelect, the modifier and changed so the composer can rerun the
            // picker on its own.
            scope.block = new ComposableRestartLambda(changed, 17, current, onSelect, usedModifier);
        }
    }
}
