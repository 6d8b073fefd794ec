package app.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The design system's spinners under the names the VM list calls. */
public final class Spinners {
    private Spinners() {
    }

    /**
     * A loading spinner size dp wide, with the caller's changed and default bits (the defaults stand for
     * the colours and modifier: 0 colours and a null modifier take the spinner's own).
     */
    public static void CircularSpinner(float size, int changed, int defaults, long color, long trackColor, Modifier modifier, Composer composer) {
        SpinnerBodyKt.SpinnerBody(size, color, trackColor, modifier, composer, 0);
    }
}
