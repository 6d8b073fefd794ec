package g7;

/** The colour scheme in the composition (app.style.AppTheme.colors). */
public final class SchemeColors {
    private SchemeColors() {
    }

    public static app.style.ColorScheme current(androidx.compose.runtime.Composer composer) {
        return app.style.AppTheme.colors(composer);
    }
}
