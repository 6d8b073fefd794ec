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
}
