/*
 * Layout callback for one keyed row. It measures the child, records the child's full height in the
 * tracker's sizes map under the key, and then lays the row out with the child's width and a height
 * that NavigationUi.scaleToInt derives from that height and the tracker's alpha for the key.
 */
package app.jaltalor;

import app.core.PlacementBlock;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import java.util.Map;
import app.units.MeasureConstraints;
import app.gallarel.NavigationUi;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RowLayoutMeasure implements Function3 {
    public final ItemFadeTracker store;
    public final int key;

    public RowLayoutMeasure(ItemFadeTracker store, int key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scope, Object child, Object constraintsArgument) {
        MeasureScope layout = (MeasureScope) scope;
        Measurable measurable = (Measurable) child;
        long constraints = i3.a_2.unbox(constraintsArgument);
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Placeable placeable = j2.q0_2.z(measurable, MeasureConstraints.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 3));
        // The height stored here is the measured one, not the reported one, so the map keeps the
        // full size while the height passed to layout varies with alpha.
        this.store.sizes.put(Integer.valueOf(this.key), Integer.valueOf(placeable.getHeight()));
        // No alignment lines are reported, and a single PlacementBlock places the measured child.
        return layout.layout(placeable.getWidth(), NavigationUi.scaleToInt(placeable.getHeight(), this.store.getAlpha(this.key)), kotlin.collections.MapsKt.emptyMap(), new PlacementBlock(placeable, 17));
    }
}
