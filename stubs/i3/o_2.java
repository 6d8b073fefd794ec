// The release build's name for androidx.compose.ui.unit.TextUnit's functions on packed text units; b (the
// field) is the library's table of the three types (Unspecified, Sp, Em), boxed as the code names them.
package i3;

import java.lang.invoke.MethodHandle;

public final class o_2 {
    private static final MethodHandle TYPE = l1.JvmNames.find(androidx.compose.ui.unit.TextUnit.class,
            "getType-UIouoOA", long.class, long.class);
    public static final p_2[] b = {new p_2(0L), new p_2(0x100000000L), new p_2(0x200000000L)};

    private o_2() {
    }

    /** the packed TextUnitType of a packed text unit */
    public static long b(long textUnit) {
        try {
            return (long) TYPE.invoke(textUnit);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
    /** a Dp made from its float value (the Dp value class's constructor keeps the float), as TaskRunnable packs a DpSize */
    public static float c(float value) {
        return value;
    }
}
