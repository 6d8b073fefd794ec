// Thin library-name class (u1): androidx.compose.ui.window.DialogProperties built through its defaults constructor, as the
// callers give it: the mask of defaulted arguments, then usePlatformDefaultWidth and decorFitsSystemWindows. `real` is the
// DialogProperties the dialog takes.
package popup;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class ModalOptions {
    public final DialogProperties real;

    public ModalOptions(int mask, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) {
        this.real = new DialogProperties(true, true, SecureFlagPolicy.Inherit,
                (mask & 8) != 0 || usePlatformDefaultWidth, (mask & 16) != 0 || decorFitsSystemWindows, "");
    }
}
