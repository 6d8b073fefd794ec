package designsystem;

import androidx.compose.runtime.Composer;
import app.style.ColorScheme;
import app.style.StatusColors;

/** The app's color scheme in the composition, under the design system's name. */
public final class AppColors {
    private AppColors() {
    }

    public static ColorScheme current(Composer composer) {
        return StatusColors.current(composer);
    }
}
