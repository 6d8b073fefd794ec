// A readable alias of the foundation top-level functions that R8 merged into one class (ScrollKt,
// BackgroundKt); the same functions as q.n_2.
package foundation;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class FoundationModifiers {
    private FoundationModifiers() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return q.n_2.t(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return q.n_2.u(modifier, state, enabled);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return q.n_2.f(modifier, color, shape);
    }
}
