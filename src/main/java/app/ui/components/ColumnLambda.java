/*
 * Compose lambda that emits one fixed-size chip: a Box with the captured width and the shared chip
 * height, clipped to the captured shape and filled with the status palette's container color. It
 * is outlined in the border color, carries a ripple tied to the supplied interaction source, and
 * holds a single text label. It attaches no click handler of its own; the ripple reacts to
 * interactions emitted on the captured source.
 */
package app.ui.components;

import app.common.UiHelpers;
import app.draw.ClipModifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.insets.BoxLayout;
import app.insets.SizeModifiers;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.IndicationNodeFactory;
import app.material.Ripples;
import app.material.TextComposables;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierComposer;
import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.style.Dimens;
import app.style.StatusColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.clickable.BackgroundModifiers;
import androidx.compose.foundation.IndicationKt;

public final class ColumnLambda implements Function2 {
    public final float $width;
    public final RoundedCornerShape $shape;
    public final long $borderColor;
    public final InteractionSource $interactionSource;
    public final long $contentColor;
    public final int $textRes;

    public ColumnLambda(
            float width, RoundedCornerShape shape, long borderColor, InteractionSource interactionSource, long contentColor, int textRes) {
        this.$width = width;
        this.$shape = shape;
        this.$borderColor = borderColor;
        this.$interactionSource = interactionSource;
        this.$contentColor = contentColor;
        this.$textRes = textRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the change mask equal 2 and the composer allows
        // skipping. For example, mask 2 while skipping jumps to the group end, while mask 3 or a
        // composer that cannot skip re-emits the chip.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            float width = this.$width;
            float height = SolvoZaComponentsKt.chipHeight;
            Modifier sized = SizeModifiers.size(ModifierCompanion.INSTANCE, width, height);
            RoundedCornerShape shape = this.$shape;
            // Clip comes before background and border, so the fill stays inside the rounded shape.
            // The border uses the same shape with a Dimens.Dimen010 width.
            Modifier bordered = BackgroundModifiers.border(
                    BackgroundModifiers.background(
                            ClipModifier.clip(sized, shape),
                            StatusColors.statusPalette(composer).container,
                            RectangleShapeKt.getRectangleShape()),
                    Dimens.Dimen010,
                    this.$borderColor,
                    shape);
            // The ripple uses the content color, the same color as the label text.
            IndicationNodeFactory ripple = Ripples.create(3, this.$contentColor);
            Modifier indicated = IndicationKt.indication(bordered, this.$interactionSource, ripple);
            // Box policy with top-start alignment for the single label child.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(indicated, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            Function0 factory = ComposeNodeSetters.CONSTRUCTOR;
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused. The setters below then apply the policy, composition
            // locals, key hash and modifier to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setValue(measurePolicy, composer, ComposeNodeSetters.SET_MEASURE_POLICY);
            Composables.setValue(localMap, composer, ComposeNodeSetters.SET_LOCAL_MAP);
            Composables.setValue(keyHash, composer, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
            Composables.initNode(composer, ComposeNodeSetters.INIT_NODE);
            Composables.setValue(materialized, composer, ComposeNodeSetters.SET_MODIFIER);
            // The label is resolved from the string resource id during composition, each time this
            // lambda runs.
            String label = UiHelpers.getStringRes(this.$textRes, composer);
            TextStyle labelStyle = SolvoZaComponentsKt.chipLabelStyle;
            TextComposables.Text(
                    label,
                    null,
                    this.$contentColor,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    labelStyle,
                    composer,
                    0,
                    12607488,
                    114682);
            // Closes the reusable node opened by startReusableNode above; the two calls must stay
            // paired.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
