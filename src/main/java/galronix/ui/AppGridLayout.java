/*
 * Fills a lazy grid: invoke takes the LazyGridIntervalContent receiver and adds safeColumns items.
 * Each item is drawn by a content lambda that wraps a SkeletonItems built from $spacing.
 */
package galronix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppGridLayout implements Function1 {
    public final int $columns;
    public final float $spacing;

    public AppGridLayout(int columns, float spacing) {
        this.$columns = columns;
        this.$spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.grid.LazyGridIntervalContent $this$AppGrid = (androidx.compose.foundation.lazy.grid.LazyGridIntervalContent) obj;
        Intrinsics.checkNotNullParameter($this$AppGrid, "$this$AppGrid");
        // A column count of 0 or -3 becomes 1, so at least one item is always added.
        int safeColumns = this.$columns < 1 ? 1 : this.$columns;
        SkeletonItems skeletonItems = new SkeletonItems(this.$spacing);
        f1.g_2 content = new f1.g_2(1635675662, skeletonItems, true);
        $this$AppGrid.items(safeColumns, null, null, z.o_2.a, (kotlin.jvm.functions.Function4) content);
        return Unit.INSTANCE;
    }
}
