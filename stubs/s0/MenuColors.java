// material3 MenuItemColors' colour getters (the release build reads them as fields a and d of s0.i0_2);
// their JVM names carry value-class suffixes that Java source cannot write.
package s0;

import androidx.compose.material3.MenuItemColors;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class MenuColors {
    private static final MethodHandle TEXT = find("getTextColor-0d7_KjU");
    private static final MethodHandle DISABLED_TEXT = find("getDisabledTextColor-0d7_KjU");

    private MenuColors() {
    }

    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(MenuItemColors.class, name, MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("MenuItemColors." + name, e);
        }
    }

    /** colors.textColor, packed */
    public static long textColor(MenuItemColors colors) {
        try {
            return (long) TEXT.invoke(colors);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** colors.disabledTextColor, packed */
    public static long disabledTextColor(MenuItemColors colors) {
        try {
            return (long) DISABLED_TEXT.invoke(colors);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
