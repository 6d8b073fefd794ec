package w7;

/** A screen's failed-load state (app.ui.error.ErrorState). */
public final class LoadErrorState {
    private LoadErrorState() {
    }

    public static void Content(String message, androidx.compose.ui.Modifier modifier, String detail, ya.a_2 onRetry,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.error.ErrorState.Content(message, modifier, detail, onRetry, composer, changed, defaults);
    }
}
