// The release build's name for the boxed androidx.compose.ui.unit.TextUnitType and its functions on
// packed types.
package i3;

import java.lang.invoke.MethodHandle;

public final class p_2 {
    private static final MethodHandle EQUALS = l1.JvmNames.find(androidx.compose.ui.unit.TextUnitType.class,
            "equals-impl0", boolean.class, long.class, long.class);
    private static final MethodHandle TO_STRING = l1.JvmNames.find(androidx.compose.ui.unit.TextUnitType.class,
            "toString-impl", String.class, long.class);
    public final long a;

    public p_2(long type) {
        this.a = type;
    }

    public static boolean a(long type, long other) {
        try {
            return (boolean) EQUALS.invoke(type, other);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static String b(long type) {
        try {
            return (String) TO_STRING.invoke(type);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
