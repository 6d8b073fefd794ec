package app.style;

import androidx.compose.runtime.Composer;

/** The app's color scheme of the composition, as {@link StatusColors} provides it. */
public abstract class AppTheme {
    public static ColorScheme colors(Composer composer) {
        return composer.consume(StatusColors.LocalColorScheme);
    }
}
