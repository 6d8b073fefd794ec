package icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** The row icon under the name the create screen's and restore rows call it by (app.floatwindow.VmComposableLambda): app.icons.VmHelpers.drawIconWithTint. */
public final class VmIcons {
    private VmIcons() {
    }

    public static void Icon(Painter painter, Modifier modifier, long tint, boolean flag, Composer composer, int changed, int defaults) {
        app.icons.VmHelpers.drawIconWithTint(painter, modifier, tint, flag, composer, changed, defaults);
    }
}
