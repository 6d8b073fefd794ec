package app.style;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The app's color scheme in the composition: the app's theme provides it; the light scheme serves
 * until it does. Each accessor reads the same scheme.
 */
public abstract class StatusColors {
    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme =
            CompositionLocalKt.staticCompositionLocalOf(() -> ColorSchemes.LightColorScheme);

    public static ColorScheme statusPalette(Composer composer) {
        return composer.consume(LocalColorScheme);
    }

    public static ColorScheme current(Composer composer) {
        return composer.consume(LocalColorScheme);
    }

    public static ColorScheme getStatusPalette(Composer composer) {
        return composer.consume(LocalColorScheme);
    }

    public static ColorScheme colors(Composer composer) {
        return composer.consume(LocalColorScheme);
    }
}
