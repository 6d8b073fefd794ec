/*
 * Orders pairs of objects by one of eight rules, picked by the mode fixed at construction,
 * wherever a raw Comparator is taken. Modes 0 through 6 each cast both arguments to one type and
 * compare a field or property of it. Any other mode treats both as IntRange and compares their
 * spans. Callers must pass objects of the mode's type, or the casts throw ClassCastException.
 */
package app.core;

import java.io.File;
import java.util.Comparator;

/**
 * Several comparators, selected by {@code mode}.
 */
public final class MultiComparator
        implements Comparator {
    public final int mode;

    public MultiComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object ob2) {
        switch (this.mode) {
            case 0: {
                WindowOffset windowOffset = (WindowOffset) obj;
                WindowOffset windowOffset2 = (WindowOffset) ob2;
                // The offsets go in second-then-first here, the reverse of the argument order in
                // modes 1 and 5.
                return za.j_2.h(windowOffset2.offset, windowOffset.offset);
            }
            case 1: {
                NodeCursor nodeCursor = (NodeCursor) obj;
                NodeCursor nodeCursor2 = (NodeCursor) ob2;
                return za.j_2.h(nodeCursor.getIndex(), nodeCursor2.getIndex());
            }
            case 2: {
                io.sentry.ISpan left = (io.sentry.ISpan) obj;
                io.sentry.ISpan right = (io.sentry.ISpan) ob2;
                // The same instance compares equal before the start dates or span ids are consulted.
                if (left == right) {
                    return 0;
                }
                int result = left.getStartDate().compareTo(right.getStartDate());
                if (result != 0) {
                    return result;
                }
                // When the start dates tie, the ordering falls back to the string form of the span id.
                return left.getSpanContext().getSpanId().toString().compareTo(right.getSpanContext().getSpanId().toString());
            }
            case 3: {
                File file = (File) obj;
                File file2 = (File) ob2;
                // File.lastModified returns 0 for a missing or unreadable file, so such files sort
                // before files with real timestamps.
                return Long.compare(file.lastModified(), file2.lastModified());
            }
            case 4: {
                androidx.compose.ui.node.LayoutNode node = (androidx.compose.ui.node.LayoutNode) obj;
                androidx.compose.ui.node.LayoutNode otherNode = (androidx.compose.ui.node.LayoutNode) ob2;
                float f = node.getMeasurePassDelegate$ui().getZIndex$ui();
                float f2 = otherNode.getMeasurePassDelegate$ui().getZIndex$ui();
                // Only exactly equal floats fall back to the place order; NaN never equals itself, so NaN
                // pairs go to Float.compare.
                if (f == f2) {
                    // Since -0.0f == 0.0f is true, a pair of zero z-indices of either sign also
                    // falls back to place order.
                    return za.j_2.h(node.getPlaceOrder$ui(), otherNode.getPlaceOrder$ui());
                }
                return Float.compare(f, f2);
            }
            case 5: {
                v0.l0_2 entry = (v0.l0_2) obj;
                v0.l0_2 otherEntry = (v0.l0_2) ob2;
                return za.j_2.h(entry.b, otherEntry.b);
            }
            case 6: {
                byte[] objArray = (byte[]) obj;
                byte[] objArray2 = (byte[]) ob2;
                // Length decides first, so a shorter array orders before a longer one whatever its
                // bytes: lengths 2 and 3 give 2 - 3 = -1.
                if (objArray.length == objArray2.length) {
                    for (int i = 0; i < objArray.length; i++) {
                        byte b = objArray[i];
                        byte b2 = objArray2[i];
                        if (b != b2) {
                            // Bytes are signed, so {1} against {-1} gives 1 - (-1) = 2 and the -1
                            // array orders first; a difference stays within -255..255.
                            return b - b2;
                        }
                    }
                    return 0;
                }
                return objArray.length - objArray2.length;
            }
        }
        // Reached for every mode other than 0 through 6.
        kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) obj;
        kotlin.ranges.IntProgression otherRange = (kotlin.ranges.IntRange) ob2;
        // Compares spans as last minus first: 2..5 against 0..1 gives 3 - 1 = 2, so the wider
        // range orders after.
        return (range.getLast() - range.getFirst()) - (otherRange.getLast() - otherRange.getFirst());
    }
}
