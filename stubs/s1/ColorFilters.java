// ui-graphics' ColorFilter.tint (BlendModeColorFilter, the release build's s1.m_2, whose JVM constructor
// takes value-class arguments), called with a packed colour and a blend mode's int.
package s1;

import androidx.compose.ui.graphics.ColorFilter;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ColorFilters {
    private static final MethodHandle TINT;

    static {
        try {
            TINT = MethodHandles.publicLookup().findVirtual(ColorFilter.Companion.class, "tint-xETnrds",
                    MethodType.methodType(ColorFilter.class, long.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ColorFilter.tint", e);
        }
    }

    private ColorFilters() {
    }

    public static ColorFilter tint(long color, int blendMode) {
        try {
            return (ColorFilter) TINT.invoke(ColorFilter.Companion, color, blendMode);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** A solid colour brush's packed colour (DispatchingFunction kind 19). */
    public static long value(androidx.compose.ui.graphics.SolidColor color) {
        try {
            return (long) MethodHandles.publicLookup().findVirtual(androidx.compose.ui.graphics.SolidColor.class,
                    "getValue-0d7_KjU", MethodType.methodType(long.class)).invoke(color);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
