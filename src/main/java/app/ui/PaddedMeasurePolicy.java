/*
 * Measures two children. The first is measured at its own size. The second is forced to a box at
 * least minSize wide and high. The layout reports the first child's size and hands both
 * placeables, the box size and a horizontal offset to PlaceableOffsetLayout for placement.
 */
package app.ui;

import java.util.List;

public final class PaddedMeasurePolicy extends j2.MeasurePolicyAdapter {

    public final float minSize;

    public final i3.f_2 maxOffset;

    public PaddedMeasurePolicy(float minSize, i3.f_2 maxOffset) {
        this.minSize = minSize;
        this.maxOffset = maxOffset;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult measure(androidx.compose.ui.layout.MeasureScope $this$Layout, List measurables, long j7) {
        za.j_2.g($this$Layout, "$this$Layout");
        za.j_2.g(measurables, "measurables");
        androidx.compose.ui.layout.Placeable placeableZ = j2.q0_2.z((androidx.compose.ui.layout.Measurable) measurables.get(0), i3.a_2.a(j7, 0, 0, 0, 0, 10));
        int iM0 = i3.c_2.m0($this$Layout, this.minSize);
        // Each box side is the larger of the first child's side and minSize in pixels. Example: a
        // 30-pixel-wide child with minSize at 48 pixels gives a box width of 48.
        int iMax = Math.max(placeableZ.getWidth(), iM0);
        int iMax2 = Math.max(placeableZ.getHeight(), iM0);
        androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) measurables.get(1);
        if (((iMax >= 0 ? 1 : 0) & (iMax2 >= 0 ? 1 : 0)) == 0) {
            i3.i_2.a("width and height must be >= 0");
        }
        androidx.compose.ui.layout.Placeable placeableZ2 = j2.q0_2.z(measurable, androidx.compose.ui.unit.ConstraintsKt.Constraints(iMax, iMax, iMax2, iMax2));
        int i7 = iMax - placeableZ.getWidth();
        // The offset is the larger half of the extra width: 18 extra gives 18 - 9 = 9, and 17
        // extra gives 17 - 8 = 9.
        int iM02 = i7 - i7 / 2;
        i3.f_2 dp = this.maxOffset;
        // When maxOffset is set, its value in pixels caps the offset. A null maxOffset leaves it
        // uncapped.
        if (dp != null) {
            iM02 = Math.min(iM02, i3.c_2.m0($this$Layout, dp.a));
        }
        int i8 = placeableZ.getWidth();
        int i9 = placeableZ.getHeight();
        // The reported size is the first child's size, so the second placeable can be larger than
        // the bounds this layout reports.
        return $this$Layout.layout(i8, i9, la.v_2.a, (kotlin.jvm.functions.Function1) new PlaceableOffsetLayout(placeableZ, placeableZ2, iM02, iMax, iMax2));
    }
}
