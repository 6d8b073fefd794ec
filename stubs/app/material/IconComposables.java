// Part 4d: a readable alias of androidx.compose.material3.IconKt, as the callers in this package name it: Icon of a
// Painter (the Java callers' icons are all painterResource results).
package app.material;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;

public class IconComposables {
    private static final MethodHandle ICON = l1.JvmNames.find(IconKt.class, "Icon-ww6aTOc", void.class,
            Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    protected IconComposables() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        try {
            ICON.invoke(painter, contentDescription, modifier, tint, composer, changed, mask);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
