package app.designsystem.theme;

import androidx.compose.runtime.Composer;

/** The home screen's theme: its colours from the colour scheme in the composition. */
public final class AppTheme {
    private AppTheme() {
    }

    public static HomeColors colors(Composer composer) {
        return new HomeColors(app.style.AppTheme.colors(composer));
    }
}
