// Part 4j: material3 colour getters whose JVM names (value-class results) Java source cannot write.
package s0;

import androidx.compose.material3.MenuItemColors;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class MaterialColors {
    private static final MethodHandle MENU_TEXT = getter(MenuItemColors.class, "getTextColor-0d7_KjU");
    private static final MethodHandle MENU_DISABLED_TEXT = getter(MenuItemColors.class, "getDisabledTextColor-0d7_KjU");

    private MaterialColors() {
    }

    private static MethodHandle getter(Class<?> owner, String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** MenuItemColors.textColor(enabled): textColor, or disabledTextColor when not enabled */
    public static long textColor(MenuItemColors colors, boolean enabled) {
        try {
            return (long) (enabled ? MENU_TEXT : MENU_DISABLED_TEXT).invoke(colors);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
