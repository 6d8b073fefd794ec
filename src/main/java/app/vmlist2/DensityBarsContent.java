/*
 * Renders a slider's track as a rounded bar filled in proportion to position over count, followed
 * by a row with one dot per list item. It opens two layout nodes by hand: a box holding the track
 * background and the fill, then a row that spreads the dots across its padded width. Dots at or
 * before the position use the active color and the rest use the inactive color, so the fill and
 * the dots reflect the same position. The SliderState argument is only null-checked; what is drawn
 * depends on the three captured values.
 */
package app.vmlist2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import app.compose.node.ComposeNodeSetters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core.IconFactory;
import kotlin.jvm.functions.Function3;
import app.insets.AlignmentHelper;
import app.insets.Arrangements;
import app.insets.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import app.style.StatusColors;
import app.ui.clip.ClipModifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import app.ui.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierComposer;
import app.ui.overlay.ColorOverlay;
import androidx.compose.material3.SliderState;
import kotlin.collections.IntIterator;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

public final class DensityBarsContent implements Function3 {
    public final int count;
    public final int position;
    public final List items;

    public DensityBarsContent(int count, int position, List items) {
        this.count = count;
        this.position = position;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SliderState it = (SliderState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // When, of bits 0 and 4, only bit 4 is set and the composer can skip, nothing is emitted.
        // Otherwise the whole bar is rebuilt.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int position = this.position;
            int count = this.count;
            // A count of 0 gives an empty fill instead of dividing by zero. Otherwise, position 2
            // of count 4, for example, fills half the width. A position above count gives a
            // fraction above 1.
            float progress = count == 0 ? 0.0F : (float) position / count;
            androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
            // The bar is full width and BarHeight tall. It is clipped to rounded corners before
            // the background is applied, so the track color follows the rounded outline.
            Modifier track = ClipKt.clip(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), VmCardLayouts.BarHeight),
                    ColorOverlay.rounded(VmCardLayouts.BarCornerRadius));
            long trackColor = StatusColors.current(composer).track;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier trackBackground = ClipModifier.background(track, trackColor, rectangle);
            // TopStart alignment places the fill at the start edge of the track.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
            // The key hash, the locals and the materialized modifier are taken before the node
            // starts and are written into it by the setters below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = ModifierComposer.materialize(trackBackground, composer);
            ComposeUiNode.Companion.getClass();
            Function0 ctor = ComposeNodeSetters.constructor;
            // A new node is created while the composer is inserting. On later passes the existing
            // node is reused, and the setters update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodeSetters.setMeasurePolicy;
            Composables.set(boxPolicy, composer, setPolicy);
            Function2 setLocals = ComposeNodeSetters.setLocals;
            Composables.set(locals, composer, setLocals);
            Integer integer = hashCode;
            Function2 setHash = ComposeNodeSetters.setKeyHash;
            Composables.set(integer, composer, setHash);
            Function1 applyHash = ComposeNodeSetters.applyKeyHash;
            Composables.init(composer, applyHash);
            Function2 setModifier = ComposeNodeSetters.setModifier;
            Composables.set(materialized, composer, setModifier);
            // Filled part of the bar, sized by the current position
            BoxLayout.Box(
                    ClipModifier.background(
                            ClipKt.clip(
                                    SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(modifier, progress), 1.0F),
                                    ColorOverlay.rounded(VmCardLayouts.FillCornerRadius)),
                            StatusColors.current(composer).trackFill,
                            rectangle),
                    composer,
                    0);
            // The dot row is built from SizeModifiers.FullWidth with StepSize padding.
            Modifier dotRow = PaddingModifiers.paddingWithDefaults(SizeModifiers.FullWidth, VmCardLayouts.StepSize, 0.0F, 2);
            MeasurePolicy rowPolicy = AlignmentHelper.rowMeasurePolicy(
                    Arrangements.SpaceBetween, Alignments.CenterVertically, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals2 = composer.currentLocalMap();
            Modifier rowMaterialized = ModifierComposer.materialize(dotRow, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Composables.set(rowPolicy, composer, setPolicy);
            Composables.set(locals2, composer, setLocals);
            // The row writes its key hash through IconFactory.updateKeyHash, using the same setter
            // functions as the box.
            IconFactory.updateKeyHash(hashCode2, composer, setHash, composer, applyHash);
            Composables.set(rowMaterialized, composer, setModifier);
            composer.startReplaceGroup(-2111283907);
            // Walks the int values that ErrorHelper.indices yields for items. Only those numbers
            // are used, never the elements themselves.
            Iterator iterator = ErrorHelper.indices((Collection) this.items).iterator();
            while (iterator.hasNext()) {
                int nextInt = ((IntIterator) iterator).nextInt();
                Modifier dot = ClipKt.clip(SizeModifiers.size(modifier, VmCardLayouts.SliderPadding), ColorOverlay.CIRCLE);
                long dotColor;
                // An index at or below position counts as reached. Position 2 colors dots 0, 1 and
                // 2 active, and a negative position leaves every dot inactive.
                if (nextInt <= position) {
                    // Each color branch opens a replace group with its own key. The end(false)
                    // right after the color is read closes it.
                    composer.startReplaceGroup(-41010679);
                    dotColor = StatusColors.current(composer).activeDot;
                } else {
                    composer.startReplaceGroup(-41009975);
                    dotColor = StatusColors.current(composer).inactiveDot;
                }
                composer.end(false);
                // Each dot is a circle of size SliderPadding filled with the chosen color.
                BoxLayout.Box(ClipModifier.background(dot, dotColor, rectangle), composer, 0);
            }
            org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, true, true);
        }
        return Unit.INSTANCE;
    }
}
