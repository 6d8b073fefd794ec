// A readable alias of the foundation top-level functions that R8 merged into one class (BackgroundKt,
// BorderKt, ClickableKt, ImageKt); the background, border and click members hand on to q.n_2.
// foundation.BasicModifiers inherits its static members.
package app.foundation;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;

public class FoundationModifiers {
    protected FoundationModifiers() {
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

    /** combinedClickable(enabled, onClickLabel, onLongClickLabel, onLongClick, onClick); mask bit 0: enabled left at true */
    public static Modifier combinedClickable(Modifier modifier, boolean enabled, String label, String longClickLabel,
            Function0 onLongClick, Function0 onClick, int mask) {
        return q.FoundationDp.combinedClickable(modifier, (mask & 1) != 0 || enabled, label, longClickLabel, onLongClick, onClick);
    }

    /** Image(painter, contentDescription = null, modifier, alignment, contentScale, alpha, colorFilter) with the caller's flags */
    public static void Image(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, Composer composer, int changed, int mask) {
        ImageKt.Image(painter, null, modifier, alignment, contentScale, alpha, (ColorFilter) null, composer, changed, mask);
    }
}
