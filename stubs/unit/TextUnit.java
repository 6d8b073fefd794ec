// A readable alias of androidx.compose.ui.unit.TextUnit's members on packed text units.
package unit;

import java.lang.invoke.MethodHandle;

public final class TextUnit {
    private static final MethodHandle VALUE = l1.JvmNames.find(androidx.compose.ui.unit.TextUnit.class, "getValue-impl",
            float.class, long.class);
    private static final MethodHandle TYPE = l1.JvmNames.find(androidx.compose.ui.unit.TextUnit.class, "getType-UIouoOA",
            long.class, long.class);

    private TextUnit() {
    }

    public static float getValue(long textUnit) {
        try {
            return (float) VALUE.invoke(textUnit);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** the packed TextUnitType */
    public static long getType(long textUnit) {
        try {
            return (long) TYPE.invoke(textUnit);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
