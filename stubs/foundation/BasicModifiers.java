// Part 4d: a readable alias of the foundation top-level functions that R8 merged into one class (BackgroundKt,
// ClickableKt, BorderKt); the same class as q.n_2 (part 4b), whose members these hand on to.
package foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class BasicModifiers {
    private BasicModifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return q.n_2.f(modifier, color, shape);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return q.n_2.g(modifier, width, color, shape);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String label, t2.j_2 role, Function0 onClick, int mask) {
        return q.n_2.k(modifier, enabled, label, role, onClick, mask);
    }
}
