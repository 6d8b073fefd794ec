/*
 * Exposes, as Compose state, an IntRange window around the page that contains the current index.
 * The window starts at the page start minus the padding, floored at 0, and ends at the page end
 * plus the padding. For example, index 25, pageSize 10 and padding 3 give a page start of 20 and
 * bounds 17 and 33 passed to G0.
 */
package app.core;

public final class PageWindow implements androidx.compose.runtime.State {
    public final int pageSize;
    public int index;
    public final int padding;
    public final androidx.compose.runtime.MutableState windowState;

    public PageWindow(int index, int pageSize, int padding) {
        this.pageSize = pageSize;
        this.padding = padding;
        // Covers the page holding the index, widened by the padding on both sides
        int pageStart = (index / pageSize) * pageSize;
        this.windowState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(z6.x1_2.G0(Math.max(pageStart - padding, 0), (pageStart + pageSize) + padding), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.index = index;
    }

    @Override
    public final Object getValue() {
        return (kotlin.ranges.IntRange) this.windowState.getValue();
    }

    public final void updateIndex(int index) {
        // With the structural equality policy set in the constructor, writing a value equal to the
        // current one does not count as a state change.
        if (index != this.index) {
            this.index = index;
            int pageStart = (index / this.pageSize) * this.pageSize;
            int padding = this.padding;
            androidx.compose.runtime.MutableState state = this.windowState;
            int windowStart = pageStart - padding;
            int pageSize = this.pageSize;
            state.setValue(z6.x1_2.G0(Math.max(windowStart, 0), (pageStart + pageSize) + padding));
        }
    }
}
