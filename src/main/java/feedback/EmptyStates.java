package feedback;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** The empty-state card under the name the files page calls it by (VmComposableLambda kind 13): app.ui.feedback.ErrorView.ErrorCard. */
public final class EmptyStates {
    private EmptyStates() {
    }

    public static void ErrorCard(Painter icon, String title, Modifier modifier, String subtitle, boolean compact, v0.f0_2 composer,
            int changed, int defaults) {
        app.ui.feedback.ErrorView.ErrorCard(icon, title, modifier, subtitle, compact, composer, changed, defaults);
    }
}
