package icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** The leading icon of app.ui.SolvoZaContent's rows: app.icons.VmHelpers.drawIconWithTint. */
public final class RowIcons {
    private RowIcons() {
    }

    public static void leadingIcon(Painter painter, Modifier modifier, long tint, boolean flag, Composer composer, int changed, int defaults) {
        app.icons.VmHelpers.drawIconWithTint(painter, modifier, tint, flag, composer, changed, defaults);
    }
}
