/*
 * Compose measure policy whose three branches share one untyped state slot. Kind 0 scales a single
 * child to fit the incoming maximum size while keeping the geometry's proportions, and reports the
 * full maximum size. Kind 1 reports the maximum size and hands the children to a LambdaDispatcher.
 * Other kinds measure a first child and, past a scroll threshold, a second one whose height is
 * added. For every kind, placement is done by the lambda passed to layout, not here.
 */
package app.solvoza;

import i3.ConstraintsFactory;
import i3.ConstraintsKt;
import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import java.util.Collection;
import java.util.List;
import app.core.LambdaDispatcher;
import androidx.compose.foundation.gestures.Orientation;
import app.jaltalor.JaltaLorComponents;
import app.jaltalor.RowCursor;
import app.screen.SwitchLambda;
import kotlin.collections.CollectionsKt;
import java.util.Map;
import app.vmos.ui.ListFactory;
import app.solvoza.util.VmUtils;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.material3.SliderState;
import kotlin.jvm.internal.Ref.IntRef;
import za.Intrinsics;

/**
 * Measures children in one of three ways chosen by kind; state is cast to the type that kind
 * expects.
 */
public final class MeasurePolicy extends j2.MeasurePolicyAdapter {
    public final int kind;
    public final Object state;

    /**
     * Kind 0 needs state to be a VmRotationGeometry and the default branch needs a RowCursor; a
     * mismatch fails at the cast during measure, not here.
     */
    public MeasurePolicy(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final MeasureResult measure(MeasureScope Layout, List measurables, long constraints) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
                Intrinsics.checkNotNullParameter(measurables, "measurables");
                VmRotationGeometry vmRotationGeometry = (VmRotationGeometry) this.state;
                int maxWidth = ConstraintsKt.maxWidth(constraints);
                int maxHeight = ConstraintsKt.maxHeight(constraints);
                int rotatedHeight = vmRotationGeometry.getRotatedHeight();
                int rotatedWidth = vmRotationGeometry.getRotatedWidth();
                VmSurfaceSize scaledSize;
                if (maxWidth > 0 && maxHeight > 0 && rotatedHeight > 0 && rotatedWidth > 0) {
                    // Width comes from the rotated height and height from the rotated width.
                    // Example: rotatedHeight 1600 and rotatedWidth 900 in an 800 by 800 box give
                    // scales 0.5 and about 0.89; the smaller, 0.5, yields 800 by 450, so the child
                    // fills the box on one axis.
                    float contentWidth = rotatedHeight;
                    float contentHeight = rotatedWidth;
                    float min = Math.min(maxWidth / contentWidth, maxHeight / contentHeight);
                    scaledSize = new VmSurfaceSize(VmUtils.roundFloatToInt(contentWidth * min), VmUtils.roundFloatToInt(contentHeight * min));
                } else {
                    // Any zero or negative size gives a 0 by 0 child instead of dividing by a zero
                    // content size.
                    scaledSize = new VmSurfaceSize(0, 0);
                }
                // first throws on an empty list, so kind 0 needs at least one child; any further
                // children are not measured.
                Measurable measurable = (Measurable) CollectionsKt.first(measurables);
                int width = scaledSize.width;
                int height = scaledSize.height;
                if (!(width >= 0 && height >= 0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("width and height must be >= 0");
                }
                // Equal min and max constraints force the child to exactly the scaled size.
                Placeable placeable = j2.q0_2.z(measurable, ConstraintsFactory.create(width, width, height, height));
                int maxWidth2 = ConstraintsKt.maxWidth(constraints);
                int maxHeight2 = ConstraintsKt.maxHeight(constraints);
                CenteredLayout centeredLayout = new CenteredLayout(placeable, constraints, scaledSize);
                return Layout.layout(maxWidth2, maxHeight2, kotlin.collections.MapsKt.emptyMap(), (kotlin.jvm.functions.Function1) centeredLayout);
            }
            case 1: {
                int maxWidth3 = ConstraintsKt.maxWidth(constraints);
                int maxHeight3 = ConstraintsKt.maxHeight(constraints);
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(measurables, 13, this);
                return Layout.layout(maxWidth3, maxHeight3, kotlin.collections.MapsKt.emptyMap(), (kotlin.jvm.functions.Function1) lambdaDispatcher);
            }
            default: {
                Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
                Intrinsics.checkNotNullParameter(measurables, "measurables");
                Placeable firstPlaceable = j2.q0_2.z((Measurable) measurables.get(0), ConstraintsKt.copy$default(constraints, 0, 0, 0, 0, 11));
                // Example: density 2.5 and rowHeight 40 give a threshold of 100, so position 120
                // measures the second child while 100 does not; once past it, at least two
                // children must be present.
                Placeable secondPlaceable = ((RowCursor) this.state).position > Layout.getDensity() * JaltaLorComponents.rowHeight ? j2.q0_2.z((Measurable) measurables.get(1), ConstraintsKt.copy$default(constraints, 0, 0, 0, 0, 11)) : null;
                int width = firstPlaceable.getWidth();
                int height = firstPlaceable.getHeight();
                // Width follows the first child only; a skipped second child adds zero height.
                return Layout.layout(width, height + (secondPlaceable != null ? secondPlaceable.getHeight() : 0), kotlin.collections.MapsKt.emptyMap(), new SwitchLambda(firstPlaceable, 20, secondPlaceable));
            }
        }
    }
}
