package app.core;

import androidx.compose.runtime.collection.MutableVector;

/**
 * The release build's copy of Compose's lazy-layout interval content: [k] gives its intervals (an interval list,
 * app.core.TaggedValue kind 0). [e] finds, in a list's intervals sorted by start, the one that holds an item.
 */
public abstract class t_2 {
    public abstract TaggedValue k();

    /** The position in [intervals] of the interval whose range holds [index]: the last one starting at or before it. */
    public static int e(int index, MutableVector<Object> intervals) {
        int low = 0;
        int high = intervals.getSize() - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (((n_2) intervals.get(middle)).a <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return low;
    }
    /** Stand-in for the library's pinnable lazy item (WrappedAction kind 0, which nothing in this program builds). */
    public static void b(Object key, int index, f1_2 pinnedItems, f1.g_2 content, v0.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("library lazy-layout composable; not part of this program");
    }

    /** Stand-in for the library's saveable lazy-state provider (DispatchAction kind 0, which nothing in this program builds). */
    public static void c(f1.g_2 content, v0.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("library lazy-layout composable; not part of this program");
    }
}
