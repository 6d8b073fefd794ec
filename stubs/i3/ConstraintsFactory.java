// A readable alias of androidx.compose.ui.unit.ConstraintsKt (Constraints(...), offset) on packed
// constraints.
package i3;

import androidx.compose.ui.unit.ConstraintsKt;
import java.lang.invoke.MethodHandle;

public final class ConstraintsFactory {
    private static final MethodHandle OFFSET = l1.JvmNames.find(ConstraintsKt.class, "offset-NN6Ew-U", long.class,
            long.class, int.class, int.class);

    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long offset(int horizontal, int vertical, long constraints) {
        try {
            return (long) OFFSET.invoke(constraints, horizontal, vertical);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
