// A readable alias of androidx.compose.material3.IconKt, as the callers name it: Icon of a Painter or an
// ImageVector (both through s0.c0_2). The holders of the other packages' names inherit these static members.
package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public class IconComposables {
    protected IconComposables() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        c0_2.b(painter, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        c0_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        c0_2.b(painter, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        c0_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void render(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        c0_2.b(painter, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void drawIcon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int mask) {
        c0_2.b(painter, contentDescription, modifier, tint, composer, changed, mask);
    }
}
