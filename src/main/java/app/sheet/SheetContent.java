/*
 * Builds the sheet toolbar: a full-width row at barHeight whose children are spaced by itemGap.
 * From start to end it holds a back button (only when expanded), a weighted column with the title
 * and an optional subtitle, an expand/collapse toggle, and a close button. The toggle's callback
 * is a SheetDialogActivity remembered per state and expanded value. The toggle's icon and test tag
 * also follow expanded. SheetBody passes its isPage flag in as expanded.
 */
package app.sheet;

import actions.SheetDialogActivity;
import app.activation2.ActivationContent;
import app.core.IconFactory;
import app.insets.AlignmentHelper;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import app.insets.Arrangements;
import app.insets.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.runtime.ComposableLambdas;
import app.runtime.RestartableLambda;
import app.runtime2.ComposerEmpty2;
import app.runtime2.Composables;
import app.runtime2.LocalValues;
import app.runtime2.UiComposer;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.TextStyles;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.CatalogLookupState;
import material.TextComposables;
import preconditions.Checks;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierComposer;
import kotlin.jvm.functions.Function0;
import ui.node.ComposeNodeSetters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final class SheetContent implements Function2 {
    /**
     * Decides whether the back button appears, and sets the toggle's icon argument and its test
     * tag.
     */
    public final boolean expanded;
    /**
     * Passed as the action of the back button, which exists only when expanded.
     */
    public final Function0 onCollapse;
    public final app.sheet.SheetState state;
    /**
     * Passed as the action of the close button.
     */
    public final Function0 onClose;
    public final java.lang.String title;
    public final String subtitle;

    public SheetContent(
            boolean z,
            Function0 function0,
            app.sheet.SheetState sheetState,
            Function0 function02,
            String str,
            String str2) {
        this.expanded = z;
        this.onCollapse = function0;
        this.state = sheetState;
        this.onClose = function02;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final java.lang.Object invoke(
            java.lang.Object composerObj,
            java.lang.Object transparentFlagsObj) {
        UiComposer composer = (UiComposer) composerObj;
        final int transparentBits = ((java.lang.Number) transparentFlagsObj).intValue();
        // Composes unless the low two flag bits equal 2 and the composer can skip; in that case
        // the else branch skips the whole group.
        if ((transparentBits & 3) != 2 || !composer.canSkip()) {
            androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            // The row fills the width at Dimens.barHeight and is then padded by barPadding.
            Modifier barModifier = PaddingModifiers.padding(
                    SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0f), Dimens.barHeight),
                    Dimens2.barPadding,
                    0.0f,
                    2);
            Horizontal defaultArrangement = Arrangements.DEFAULT;
            // Row policy that puts itemGap between children and aligns them with rowAlignment.
            MeasurePolicy rowPolicy = AlignmentHelper.measurePolicy(
                    Arrangements.spacedBy(Dimens2.itemGap),
                    Alignments.rowAlignment,
                    composer,
                    48);
            final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            Modifier rowModifier = ModifierComposer.materialize(barModifier, composer);
            Function0 factory = ComposeNodeSetters.constructor;
            // A new row node is created on first composition and reused afterwards; the setters
            // below update it in either case.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodeSetters.setMeasurePolicy;
            Composables.setNodeProperty(rowPolicy, composer, setPolicy);
            Function2 setLocals = ComposeNodeSetters.setLocals;
            Composables.setNodeProperty(rowLocals, composer, setLocals);
            Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
            Composables.setNodeProperty(Integer.valueOf(rowKeyHash), composer, setKeyHash);
            kotlin.jvm.functions.Function1 keyHashAction = ComposeNodeSetters.keyHashAction;
            Composables.applyNodeAction(composer, keyHashAction);
            Function2 setModifier = ComposeNodeSetters.setModifier;
            Composables.setNodeProperty(rowModifier, composer, setModifier);
            // The back button sits in its own group, so it can appear or vanish with expanded
            // without shifting later slots.
            composer.startGroup(-495110355);
            final boolean expanded = this.expanded;
            if (expanded) {
                // The back button is sized to defaultSpacing and tagged "capability.back".
                Modifier backModifier = TestTagKt.testTag(SizeModifiers.size(modifier, StatusDefaults.defaultSpacing), "capability.back");
                final RestartableLambda backIcon = SheetComposables.backIcon;
                CatalogLookupState.iconButton(
                        this.onCollapse,
                        backModifier,
                        false,
                        null,
                        null,
                        backIcon,
                        composer,
                        1572864,
                        60);
            }
            composer.endGroup(false);
            // Layout weight must be positive; with the constant 1.0 this check always passes.
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill gives the text column all the row width the buttons leave, so the
            // toggle and close buttons sit at the end of the row.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    Arrangements.TOP,
                    Alignments.columnAlignment,
                    composer,
                    0);
            final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            Modifier columnModifier = ModifierComposer.materialize(weightModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeProperty(columnPolicy, composer, setPolicy);
            Composables.setNodeProperty(columnLocals, composer, setLocals);
            IconFactory.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashAction);
            Composables.setNodeProperty(columnModifier, composer, setModifier);
            final TextStyle titleStyle = TextStyles.Title;
            // The title is always drawn in the Title style.
            TextComposables.text(this.title, null, 0L, null, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110590);
            composer.startGroup(1616220511);
            final String subtitle = this.subtitle;
            // The subtitle is drawn only when non-null, in the palette's secondaryText color and
            // the Button style. Its group is kept even when empty so the slot layout stays the
            // same.
            if (subtitle != null) {
                final TextStyle button = TextStyles.Button;
                TextComposables.text(subtitle, null, StatusColors.statusPalette(composer).secondaryText, null, 0L, 0L, null, 0L, 2, false, 1, 0, button, composer, 0, 24960, 110586);
            }
            composer.endGroup(false);
            // Closes the text column node.
            composer.endGroup(true);
            composer.startGroup(-495077202);
            final app.sheet.SheetState sheetState = this.state;
            // The bitwise | runs both changed checks on every composition, so each one records its
            // value every time.
            boolean changed = composer.changed(sheetState) | composer.changedBoolean(expanded);
            Object value = composer.rememberedValue();
            // The callback is rebuilt when state or expanded changed or the slot is empty. For
            // example, when expanded goes from false to true, changedBoolean reports it and a new
            // SheetDialogActivity built with true replaces the old one.
            if (changed || value == ComposerEmpty2.EMPTY) {
                value = new SheetDialogActivity(sheetState, expanded, 1);
                composer.updateRememberedValue(value);
            }
            final Function0 toggle = (Function0) value;
            composer.endGroup(false);
            final float buttonSize = StatusDefaults.defaultSpacing;
            // The toggle's icon is a remembered ActivationContent built with expanded. Its tag
            // reads "capability.collapse" when expanded and "capability.expand" otherwise.
            CatalogLookupState.iconButton(
                    toggle,
                    TestTagKt.testTag(SizeModifiers.size(modifier, buttonSize), expanded ? "capability.collapse" : "capability.expand"),
                    false,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(-1110991170, new ActivationContent(1, expanded), composer),
                    composer,
                    1572864,
                    60);
            // The close button has the same size as the toggle and is tagged "capability.close".
            Modifier closeModifier = TestTagKt.testTag(SizeModifiers.size(modifier, buttonSize), "capability.close");
            final RestartableLambda closeIcon = SheetComposables.closeIcon;
            CatalogLookupState.iconButton(
                    this.onClose,
                    closeModifier,
                    false,
                    null,
                    null,
                    closeIcon,
                    composer,
                    1572864,
                    60);
            // Closes the row node opened above.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
