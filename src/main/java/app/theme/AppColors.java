package app.theme;

import androidx.compose.runtime.Composer;

import app.style.ColorScheme;

/** The app's color scheme of the composition (app.style.AppColors), under the theme package's name. */
public final class AppColors {
    private AppColors() {
    }

    public static ColorScheme current(Composer composer) {
        return app.style.AppColors.current(composer);
    }
}
