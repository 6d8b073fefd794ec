/*
 * Lays out one of two alternative children. The first is tried without a width cap and kept when
 * it fits; otherwise the second is used within the incoming width. Intrinsic queries follow the
 * same split: minimum width comes from the second child and every other intrinsic from the first.
 */
package app.vmlist2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import app.placement.PlacementLambda;
import app.vm2.FileHelpers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import app.units.ConstraintsKt;
import java.util.List;

public final class VmCardMeasurePolicy extends j2.MeasurePolicyAdapter {
    public static final VmCardMeasurePolicy defaultPolicy = new VmCardMeasurePolicy();

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        Intrinsics.checkNotNullParameter(intrinsicMeasureScope, "<this>");
        return ((Measurable) list.get(0)).maxIntrinsicWidth(i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        Placeable measure;
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        Intrinsics.checkNotNullParameter(list, "measurables");
        // The first child gets a copy of the constraints whose width bounds are 0 and
        // Integer.MAX_VALUE, so its width is not capped by the incoming maxWidth.
        Placeable measure2 = j2.q0_2.z((Measurable) list.get(0), ConstraintsKt.copy(j, 0, Integer.MAX_VALUE, 0, 0, 12));
        // Example: maxWidth 200 and a 260-wide first child fall back to the second child. A
        // 150-wide second child under minWidth 180 then yields a 180-wide layout.
        if (measure2.getWidth() > ConstraintsKt.maxWidth(j)) {
            measure = j2.q0_2.z((Measurable) list.get(1), ConstraintsKt.copy(j, 0, 0, 0, 0, 14));
        } else {
            measure = measure2;
        }
        // The chosen placeable's size is coerced into the incoming min and max, so the reported
        // size can differ from the placeable's own.
        int coerceInInt = FileHelpers.coerceInInt(measure.getWidth(), ConstraintsKt.minWidth(j), ConstraintsKt.maxWidth(j));
        int coerceInInt2 = FileHelpers.coerceInInt(measure.getHeight(), ConstraintsKt.minHeight(j), ConstraintsKt.maxHeight(j));
        return measureScope.layout(coerceInInt, coerceInInt2, kotlin.collections.MapsKt.emptyMap(), new PlacementLambda(measure, 9));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        Intrinsics.checkNotNullParameter(intrinsicMeasureScope, "<this>");
        return ((Measurable) list.get(0)).maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        Intrinsics.checkNotNullParameter(intrinsicMeasureScope, "<this>");
        return ((Measurable) list.get(1)).minIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        Intrinsics.checkNotNullParameter(intrinsicMeasureScope, "<this>");
        return ((Measurable) list.get(0)).minIntrinsicHeight(i);
    }
}
