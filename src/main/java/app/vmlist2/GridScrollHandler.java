/*
 * Turns a slider position into a choice among items. It rounds the float and clamps it to an index
 * in the list. If that index differs from currentIndex, it calls onBeforeChange and then
 * onScrollTo with a width. That width is the cell width of the layout CommonUtils.createGridLayout
 * builds from the chosen item's int value and density, raised to at least GridDimens.minCardWidth.
 */
package app.vmlist2;

import t4.CommonUtils;
import app.solvoza.util.VmUtils;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import i3.Dp;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class GridScrollHandler implements ya.c_2 {
    public final int currentIndex;
    public final float density;
    public final List items;
    public final Function0 onBeforeChange;
    public final Function1 onScrollTo;

    public GridScrollHandler(List items, int currentIndex, Function0 onBeforeChange, Function1 onScrollTo, float density) {
        this.items = items;
        this.currentIndex = currentIndex;
        this.onBeforeChange = onBeforeChange;
        this.onScrollTo = onScrollTo;
        this.density = density;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object value) {
        int rounded = VmUtils.roundFloatToInt((Float) value);
        List list = this.items;
        // The index is clamped between 0 and the list's last index. For three items, a value
        // rounding to 4 becomes 2 and one rounding to -1 becomes 0.
        int index = RangesKt.coerceIn(rounded, 0, ErrorHelper.lastIndex(list));
        // When the clamped index equals currentIndex, neither callback runs and only Unit is
        // returned.
        if (index != this.currentIndex) {
            this.onBeforeChange.invoke();
            float cellWidth = CommonUtils.createGridLayout(((Number) list.get(index)).intValue(), this.density).cellWidth;
            Dp width = new Dp(cellWidth);
            float minWidth = GridDimens.minCardWidth;
            // Dp is compared as a Comparable, so a cell width below minCardWidth is replaced by
            // minCardWidth and a larger one is kept.
            Comparable clamped = RangesKt.coerceAtLeast(width, new Dp(minWidth));
            this.onScrollTo.invoke(clamped);
        }
        return Unit.INSTANCE;
    }
}
