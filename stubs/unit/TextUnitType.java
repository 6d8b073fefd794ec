// A readable alias of androidx.compose.ui.unit.TextUnitType's equals on packed types.
package unit;

import java.lang.invoke.MethodHandle;

public final class TextUnitType {
    private static final MethodHandle EQUALS = l1.JvmNames.find(androidx.compose.ui.unit.TextUnitType.class,
            "equals-impl0", boolean.class, long.class, long.class);

    private TextUnitType() {
    }

    public static boolean isSameType(long type, long other) {
        try {
            return (boolean) EQUALS.invoke(type, other);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
