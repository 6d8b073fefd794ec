package theme;

import androidx.compose.runtime.Composer;
import app.style.ColorScheme;
import app.style.StatusColors;

/** The app's color scheme in the composition, under the VM screens' theme name. */
public final class VmTheme {
    private VmTheme() {
    }

    public static ColorScheme colors(Composer composer) {
        return StatusColors.current(composer);
    }
}
