package w7;

/** A screen's failed-load state under the release build's name (app.ui.error.ErrorState). */
public final class c_2 {
    private c_2() {
    }

    public static void b(String message, androidx.compose.ui.Modifier modifier, String detail, ya.a_2 onRetry,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.error.ErrorState.Content(message, modifier, detail, onRetry, composer, changed, defaults);
    }
}
