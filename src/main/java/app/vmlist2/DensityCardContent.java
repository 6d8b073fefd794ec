/*
 * Builds the body of a density card: a column holding a control row, a thin divider and a
 * ScaleModeRow for the captured scale mode. The control row holds a denser grid icon, a weighted
 * card width picker, a larger grid icon and a readout. The readout shows the formatted density and
 * the VM count. Both icons get semantics from remembered SemanticsLambda objects built from their
 * localized labels. Nodes are opened and closed through the composer by hand, so each start must
 * be matched by its end in the same order.
 */
package app.vmlist2;

import com.galtator.gcb.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function0;
import app.compose.node.ComposeNodeSetters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core.IconFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.insets.AlignmentHelper;
import app.insets.Arrangements;
import app.insets.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.CardScope;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;
import app.measure.MeasureUtils;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import app.style.Dimens;
import app.style.StatusColors;
import app.ui.clip.ClipModifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.ui.icons.TextComposables2;
import app.ui.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierComposer;
import app.tags.ModifierTags;
import androidx.compose.ui.Alignment.Vertical;
import app.ui.text.TextComposables;
import app.ui.SemanticsLambda;
import app.vm.setup.ScaleMode;
import app.vmos.ui.UiHelpers;
import app.solvoza.util.VmUtils;

public final class DensityCardContent implements Function3 {
    public final ScaleMode modifier;
    public final Function1 onSelect;
    public final float cardWidth;
    public final float cardHeight;
    public final Function1 onCardClick;
    public final Function0 onReset;
    public final Function0 onApply;
    public final float density;
    public final int vmCount;

    public DensityCardContent(
            ScaleMode modifier,
            Function1 onSelect,
            float cardWidth,
            float cardHeight,
            Function1 onCardClick,
            Function0 onReset,
            Function0 onApply,
            float density,
            int vmCount) {
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.onCardClick = onCardClick;
        this.onReset = onReset;
        this.onApply = onApply;
        this.density = density;
        this.vmCount = vmCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope VmCard = (androidx.compose.foundation.layout.BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(VmCard, "$this$VmCard");
        // When, of bits 0 and 4, only bit 4 is set and the composer is skipping, the card body is
        // not rebuilt.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer column stacks its children from the top and aligns them at the start. Its
            // node is created on insertion and reused on later passes.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            androidx.compose.runtime.Applier factory = composer.applier;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = ModifierComposer.materialize(modifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 ctor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodeSetters.setMeasurePolicy;
            Composables.set(columnPolicy, composer, setPolicy);
            Function2 setLocals = ComposeNodeSetters.setLocals;
            Composables.set(locals, composer, setLocals);
            Integer integer = hashCode;
            Function2 setHash = ComposeNodeSetters.setKeyHash;
            Composables.set(integer, composer, setHash);
            Function1 applyHash = ComposeNodeSetters.applyKeyHash;
            Composables.init(composer, applyHash);
            Function2 setModifier = ComposeNodeSetters.setModifier;
            Composables.set(materialized, composer, setModifier);
            // The row fills the width and is padded with SliderCornerRadius and ItemSpacing. Its
            // children are separated by IconSize and centered vertically.
            Modifier rowModifier = PaddingModifiers.padding(
                    SizeModifiers.fillMaxWidth(modifier, 1.0F), VmCardLayouts.SliderCornerRadius, VmCardLayouts.ItemSpacing);
            Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowPolicy = AlignmentHelper.rowMeasurePolicy(
                    Arrangements.spacedBy(VmCardLayouts.IconSize), centerVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals1 = composer.currentLocalMap();
            Modifier rowMaterialized = ModifierComposer.materialize(rowModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Composables.set(rowPolicy, composer, setPolicy);
            Composables.set(locals1, composer, setLocals);
            IconFactory.updateKeyHash(hashCode1, composer, setHash, composer, applyHash);
            Composables.set(rowMaterialized, composer, setModifier);
            // Both labels are read first, because each one keys its own remembered semantics block
            // below.
            String densityDenser = UiHelpers.getStringRes(R.string.feature_vmlist_density_denser, composer);
            String densityLarger = UiHelpers.getStringRes(R.string.feature_vmlist_density_larger, composer);
            composer.startReplaceGroup(1124860508);
            boolean denserChanged = composer.changed(densityDenser);
            Object denserRemembered = composer.rememberedValue();
            Object empty = ComposerEmpty2.EMPTY;
            // A new SemanticsLambda is made only when the denser label string changes or nothing
            // has been stored yet. Otherwise the cached one is reused.
            if (denserChanged || denserRemembered == empty) {
                denserRemembered = new SemanticsLambda(densityDenser, 17);
                composer.updateRememberedValue(denserRemembered);
            }
            Function1 onClick = (Function1) denserRemembered;
            composer.end(false);
            // The semantics modifier carries the label, so the icon itself stays plain and the
            // meaning travels with the modifier.
            Modifier denserModifier = SemanticsModifierKt.semantics(modifier, false, onClick);
            float glyphSize = VmCardLayouts.SmallSpacing;
            TextComposables2.gridIcon(glyphSize, 3, 390, 0L, denserModifier, composer);
            if (!(1.0F > 0.0)) {
                MeasureUtils.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true gives the picker all the row width left over by the
            // two icons and the readout.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            VmCardLayouts.CardWidthPicker(
                    this.cardWidth, this.cardHeight, ya.c_2.of(this.onCardClick), ya.a_2.of(this.onReset), ya.a_2.of(this.onApply), weight, (v0.f0_2) composer, 0);
            composer.startReplaceGroup(1124875740);
            boolean largerChanged = composer.changed(densityLarger);
            Object largerRemembered = composer.rememberedValue();
            // The larger label follows the same caching rule, in its own group with a separate
            // key.
            if (largerChanged || largerRemembered == empty) {
                largerRemembered = new SemanticsLambda(densityLarger, 18);
                composer.updateRememberedValue(largerRemembered);
            }
            Function1 onClick2 = (Function1) largerRemembered;
            composer.end(false);
            TextComposables2.gridIcon(glyphSize, 2, 390, 0L, SemanticsModifierKt.semantics(modifier, false, onClick2), composer);
            // The density goes through VmUtils.formatScale before it fills the first placeholder.
            // The count fills the second, so a vmCount of 4 appears as 4.
            String stringResWithArgs = UiHelpers.getStringResWithArgs(
                    R.string.feature_vmlist_density_readout,
                    new Object[]{VmUtils.formatScale(this.density), this.vmCount},
                    composer);
            // The readout is tagged home.density-readout.
            Modifier readoutModifier = ModifierTags.testTag(modifier, "home.density-readout");
            TextStyle textStyle = VmCardLayouts.LabelTextStyle;
            TextComposables.Text(
                    stringResWithArgs, readoutModifier, StatusColors.current(composer).secondaryText, null, 0L, 0L, null, 0L, 0,
                    false, 1, 0, textStyle, composer, 48, 12607488, 114680);
            // Ends the row opened above, so the divider and ScaleModeRow that follow go into the
            // column instead of the row.
            composer.end(true);
            // A full-width divider, Dimen025 tall and in the divider color, separates the controls
            // from the scale mode row.
            BoxLayout.Box(
                    ClipModifier.background(
                            SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), Dimens.Dimen025),
                            StatusColors.current(composer).divider,
                            RectangleShapeKt.getRectangleShape()),
                    composer,
                    0);
            // Receives the captured scale mode and onSelect callback.
            ScaleModeControls.ScaleModeRow(this.modifier, this.onSelect, null, composer, 0);
            // Closes the column node. It must come after every child emitted above.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
