package icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** The row icon under the name the VM create and settings rows call it by (SolvoZaContent2): app.icons.VmHelpers.drawIconWithTint. */
public final class VmHelpers {
    private VmHelpers() {
    }

    public static void icon(Painter painter, Modifier modifier, long tint, boolean flag, Composer composer, int changed, int defaults) {
        app.icons.VmHelpers.drawIconWithTint(painter, modifier, tint, flag, composer, changed, defaults);
    }
}
