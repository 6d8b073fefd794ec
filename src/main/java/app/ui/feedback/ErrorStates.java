package app.ui.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The error view (ErrorView.ErrorBanner) under the name the sensors screen calls it by. */
public final class ErrorStates {
    private ErrorStates() {
    }

    public static void ErrorView(String title, Modifier modifier, String subtitle, Function0 onRetry, Composer composer, int changed, int defaults) {
        ErrorView.ErrorBanner(title, modifier, subtitle, onRetry, composer, changed, defaults);
    }
}
