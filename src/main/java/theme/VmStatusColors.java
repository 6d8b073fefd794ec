package theme;

import androidx.compose.runtime.Composer;
import app.style.ColorScheme;
import app.style.StatusColors;

/** The app's color scheme in the composition, read for its status colors. */
public final class VmStatusColors {
    private VmStatusColors() {
    }

    public static ColorScheme current(Composer composer) {
        return StatusColors.current(composer);
    }
}
