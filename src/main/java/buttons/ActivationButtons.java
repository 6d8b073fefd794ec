package buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * The activation screen's button pieces under the names and argument orders its content (SolvoZaContent2 kind 0)
 * calls them by; their bodies are the composables of ActivationButtonParts.
 */
public final class ActivationButtons {
    private ActivationButtons() {
    }

    /** The submit button; [defaults] is the release build's mask of the arguments left at their defaults. */
    public static void submitButton(String label, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Painter icon,
            boolean loading, boolean enabled, String tag, Composer composer, int changed, int defaults) {
        ActivationButtonPartsKt.SubmitButton(label, onClick, modifier, icon, loading, enabled, tag, composer, 0);
    }

    /** The reason line under it. */
    public static void reasonText(int changed, int defaults, String text, Modifier modifier, Composer composer) {
        ActivationButtonPartsKt.ReasonText(text, modifier, composer, 0);
    }
}
