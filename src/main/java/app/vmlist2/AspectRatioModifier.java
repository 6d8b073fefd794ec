/*
 * Sizes a single child to a width-to-height ratio and leaves room below for any height the child
 * needs beyond that area. With bounded width, the full max width sets the ratio area and the
 * child's minimum intrinsic height at that width adds the extra. Both shrink together when their
 * total exceeds the max height. The child then gets exact constraints of the computed size.
 */
package app.vmlist2;

import kotlin.jvm.internal.Intrinsics;
import app.placement.PlacementLambda;
import app.solvoza.util.VmUtils;
import java.util.Map;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import app.units.ConstraintsKt;
import app.units.Preconditions;
import kotlin.jvm.functions.Function3;

public final class AspectRatioModifier implements Function3 {
    /**
     * Width divided by height, so the ratio area's height is maxWidth / ratio.
     */
    public final float ratio;

    public AspectRatioModifier(float f) {
        this.ratio = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope layout = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Object constraints = obj3;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        long packed = i3.a_2.unbox(constraints);
        boolean bounded = ConstraintsKt.hasBoundedWidth(packed);
        Map empty = kotlin.collections.MapsKt.emptyMap();
        // Unbounded width: the child is handed the incoming constraints unchanged and the layout
        // takes the returned placeable's size.
        if (!bounded) {
            Placeable measure = j2.q0_2.z(measurable, packed);
            return layout.layout(measure.getWidth(), measure.getHeight(), empty, new PlacementLambda(measure, 10));
        }
        int maxWidth = ConstraintsKt.maxWidth(packed);
        int intrinsicHeight = measurable.minIntrinsicHeight(maxWidth);
        float f = this.ratio;
        float ratioHeight = maxWidth / f;
        // Height the content needs beyond the aspect-ratio area
        int extraHeight = intrinsicHeight - VmUtils.roundFloatToInt(ratioHeight);
        if (extraHeight < 0) {
            extraHeight = 0;
        }
        int maxHeight = ConstraintsKt.maxHeight(packed);
        // Rejects a NaN, infinite, zero or negative ratio, since Math.abs(NaN) <= Float.MAX_VALUE
        // is false.
        if (!(Math.abs(f) <= Float.MAX_VALUE) || !(f > 0.0f) || maxWidth < 0 || extraHeight < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int roundedHeight = VmUtils.roundFloatToInt(ratioHeight);
        long widthBits;
        long heightBits;
        // Example: maxWidth 320 and ratio 16/9 give 180, and a child needing 220 adds 40, with
        // maxHeight 200. Since 220 > 200, the area becomes 160 high and round(160 × 16/9) = 284
        // wide, so the total is 284×200.
        if (maxHeight != Integer.MAX_VALUE && roundedHeight + extraHeight > maxHeight) {
            int areaHeight = maxHeight - extraHeight;
            if (areaHeight < 0) {
                areaHeight = 0;
            }
            int areaWidth = VmUtils.roundFloatToInt(areaHeight * f);
            widthBits = (long) (areaWidth <= maxWidth ? areaWidth : maxWidth) << 32;
            heightBits = areaHeight + extraHeight;
        } else {
            widthBits = (long) maxWidth << 32;
            heightBits = roundedHeight + extraHeight;
        }
        // Width sits in the high 32 bits and height in the low 32; both are unpacked again for the
        // check below.
        long packedSize = heightBits & 0xffffffffL | widthBits;
        int i = (int) (packedSize >> 32);
        int i2 = (int) (packedSize & 0xffffffffL);
        if (!(i >= 0 && i2 >= 0)) {
            Preconditions.require("width and height must be >= 0");
        }
        Placeable measure2 = j2.q0_2.z(measurable, androidx.compose.ui.unit.ConstraintsKt.Constraints(i, i, i2, i2));
        return layout.layout(measure2.getWidth(), measure2.getHeight(), empty, new PlacementLambda(measure2, 11));
    }
}
