// The release build's name for androidx.compose.ui.text.TextRange's functions on packed ranges (the type
// itself is the real class in the code).
package app.semantics;

import java.lang.invoke.MethodHandle;

public final class TextRange {
    /** the companion read that R8 left in place (its value is not used) */
    public static final int EMPTY = 0;
    private static final Class<?> RANGE = androidx.compose.ui.text.TextRange.class;
    private static final MethodHandle COLLAPSED = l1.JvmNames.find(RANGE, "getCollapsed-impl", boolean.class, long.class);
    private static final MethodHandle MIN = l1.JvmNames.find(RANGE, "getMin-impl", int.class, long.class);
    private static final MethodHandle MAX = l1.JvmNames.find(RANGE, "getMax-impl", int.class, long.class);
    private static final MethodHandle LENGTH = l1.JvmNames.find(RANGE, "getLength-impl", int.class, long.class);

    private TextRange() {
    }

    public static boolean isCollapsed(long range) {
        try {
            return (boolean) COLLAPSED.invoke(range);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static int min(long range) {
        try {
            return (int) MIN.invoke(range);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static int max(long range) {
        try {
            return (int) MAX.invoke(range);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static int length(long range) {
        try {
            return (int) LENGTH.invoke(range);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** the packed value of a boxed TextRange */
    public static long packed(Object range) {
        try {
            return (long) java.lang.invoke.MethodHandles.publicLookup().findVirtual(RANGE, "unbox-impl",
                    java.lang.invoke.MethodType.methodType(long.class)).invoke(range);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
