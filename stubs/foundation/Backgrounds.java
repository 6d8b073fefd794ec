// A readable alias of the foundation's Modifier.background and Modifier.border (the merged q.n_2), each
// member one call of the real function.
package foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return q.n_2.f(modifier, color, shape);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return q.n_2.g(modifier, width, color, shape);
    }
}
