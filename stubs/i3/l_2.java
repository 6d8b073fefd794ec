// The release build's name for the boxed androidx.compose.ui.unit.IntSize; the code keeps sizes as packed
// longs (field a) and compares them with a (the library's equals-impl0, reached by handle: Java cannot write its name).
package i3;

import androidx.compose.ui.unit.IntSize;
import java.lang.invoke.MethodHandle;

public final class l_2 {
    private static final MethodHandle EQUALS = l1.JvmNames.find(IntSize.class, "equals-impl0", boolean.class, long.class,
            long.class);
    public final long a;

    public l_2(long value) {
        this.a = value;
    }

    /** the packed value of a box, the library's own (size callbacks, states) or this one */
    public static long unbox(Object boxed) {
        return boxed instanceof l_2 ? ((l_2) boxed).a : ((IntSize) boxed).getPackedValue();
    }

    public static boolean a(long size, long other) {
        try {
            return (boolean) EQUALS.invoke(size, other);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
