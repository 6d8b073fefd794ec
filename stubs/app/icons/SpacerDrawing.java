// Part 4d: a readable alias of androidx.compose.material3.IconKt, as the callers in this package name it: Icon of a
// Painter or an ImageVector (the ImageVector one is s0.c0_2, part 4b).
package app.icons;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

public final class SpacerDrawing {
    private static final MethodHandle ICON = l1.JvmNames.find(IconKt.class, "Icon-ww6aTOc", void.class,
            Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private SpacerDrawing() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        try {
            ICON.invoke(painter, contentDescription, modifier, tint, composer, changed, mask);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        s0.c0_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
