// A readable alias of the foundation top-level functions that R8 merged into one class (BackgroundKt,
// ClickableKt, RoundedCornerShapeKt); background and click hand on to q.n_2.
package app.ui.clip;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class ClipModifier {
    private ClipModifier() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return q.n_2.f(modifier, color, shape);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String label, t2.j_2 role, Function0 onClick, int mask) {
        return q.n_2.k(modifier, enabled, label, role, onClick, mask);
    }

    /** RoundedCornerShape(radius dp) */
    public static RoundedCornerShape roundedShape(float radius) {
        return e0.ShapeDp.roundedCornerShape(radius);
    }
}
