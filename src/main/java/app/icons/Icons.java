package app.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** The app's tinted icon (VmHelpers.drawIconWithTint) under the name the plugin rows call it by. */
public final class Icons {
    private Icons() {
    }

    public static void tintedIcon(Painter painter, Modifier modifier, long tint, boolean flag, Composer composer, int changed, int defaults) {
        VmHelpers.drawIconWithTint(painter, modifier, tint, flag, composer, changed, defaults);
    }
}
