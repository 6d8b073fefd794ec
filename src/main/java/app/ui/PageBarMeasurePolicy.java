/*
 * Layout policy that places its children in one row when they fit the maximum width, and otherwise
 * stacks them vertically, in a reordered sequence when reversed is set. Each child is measured
 * once, the gap comes from DialogComponents.dialogSpacing through i3.c_2.m0, and RowLayout or
 * MultiActionLambda does the placing.
 */
package app.ui;

import com.galtator.plus.core.vmsdk.internal.MultiActionLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PageBarMeasurePolicy extends j2.MeasurePolicyAdapter {
    public final boolean reversed;

    public PageBarMeasurePolicy(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult measure(androidx.compose.ui.layout.MeasureScope scope, List measurables, long constraints) {
        za.j_2.g(scope, "$this$Layout");
        za.j_2.g(measurables, "measurables");

        int spacing = i3.c_2.m0(scope, DialogComponents.dialogSpacing);

        Iterable iterable = (Iterable) measurables;
        ArrayList placeables = new ArrayList<>(la.o_2.h0(iterable, 10));
        for (androidx.compose.ui.layout.Measurable measurable : (Iterable<androidx.compose.ui.layout.Measurable>) iterable) {
            placeables.add(j2.q0_2.z(measurable, i3.a_2.a(constraints, 0, 0, 0, 0, 14)));
        }

        int maxWidth = i3.a_2.h(constraints);

        int widthSum = 0;
        for (Object placeable : placeables) {
            widthSum += ((androidx.compose.ui.layout.Placeable) placeable).getWidth();
        }
        // With widths 100, 80 and 60 and spacing 8, totalWidth is 240 + 2*8 = 256. With no
        // children it is -spacing, so the row branch is taken and the empty iterator throws
        // NoSuchElementException.
        int totalWidth = widthSum + (placeables.size() - 1) * spacing;

        if (totalWidth <= maxWidth) {
            Iterator iterator = placeables.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // The row's height is that of the tallest child, and its width is always the full
            // maxWidth.
            int candidateHeight = ((androidx.compose.ui.layout.Placeable) iterator.next()).getHeight();
            while (iterator.hasNext()) {
                int height = ((androidx.compose.ui.layout.Placeable) iterator.next()).getHeight();
                if (candidateHeight < height) {
                    candidateHeight = height;
                }
            }

            return scope.layout(maxWidth, candidateHeight, la.v_2.a,
                    (kotlin.jvm.functions.Function1) new RowLayout(maxWidth, reversed, placeables, candidateHeight, spacing));
        }

        // not enough room in one row: the children are stacked vertically
        List targets;
        // Reversed stacking uses the third, first and second children in that order, so it needs
        // at least three children. The stack's height is the sum of the listed children's heights.
        if (reversed) {
            targets = la.m_2.U(new androidx.compose.ui.layout.Placeable[]{
                    (androidx.compose.ui.layout.Placeable) placeables.get(2),
                    (androidx.compose.ui.layout.Placeable) placeables.get(0),
                    (androidx.compose.ui.layout.Placeable) placeables.get(1)});
        } else {
            targets = la.n_2.q0(placeables);
        }

        int heightSum = 0;
        for (androidx.compose.ui.layout.Placeable placeable : (List<androidx.compose.ui.layout.Placeable>) targets) {
            heightSum += placeable.getHeight();
        }
        return scope.layout(maxWidth, heightSum, la.v_2.a,
                (kotlin.jvm.functions.Function1) new MultiActionLambda(targets, maxWidth, 1));
    }
}
