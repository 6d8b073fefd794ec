// Part 4d: the release build's name for androidx.compose.ui.unit.ConstraintsKt (packed constraints).
package i3;

import androidx.compose.ui.unit.ConstraintsKt;

public final class b_2 {
    private b_2() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) */
    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    private static final java.lang.invoke.MethodHandle OFFSET = l1.JvmNames.find(ConstraintsKt.class, "offset-NN6Ew-U",
            long.class, long.class, int.class, int.class);

    /** part 4g: constraints.offset(horizontal, vertical) */
    public static long i(int horizontal, int vertical, long constraints) {
        try {
            return (long) OFFSET.invoke(constraints, horizontal, vertical);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
