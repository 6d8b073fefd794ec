package g7;

/** The colour scheme in the composition, under the release build's name (app.style.AppTheme.colors). */
public final class a_2 {
    private a_2() {
    }

    public static app.style.ColorScheme a(androidx.compose.runtime.Composer composer) {
        return app.style.AppTheme.colors(composer);
    }
}
