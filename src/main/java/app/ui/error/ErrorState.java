package app.ui.error;

import androidx.compose.runtime.Composer;

/** A screen's failed-load state, as the Java screens call it (message, modifier, detail, retry). */
public final class ErrorState {
    private ErrorState() {
    }

    /** Shows {@code message} and, under it, {@code detail} and a retry button when they are given. */
    public static void Content(String message, androidx.compose.ui.Modifier modifier, String detail, ya.a_2 onRetry,
            Composer composer, int changed, int defaults) {
        ErrorContentKt.ErrorContent(message, modifier, detail, onRetry, composer, 0);
    }
}
