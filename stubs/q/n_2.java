// The release build's name for foundation top-level functions that R8 merged into one class
// (BackgroundKt, BorderKt, ClickableKt, ScrollKt, CanvasKt, DarkThemeKt, ImageKt). A set bit of a mask argument means
// the caller left that parameter at its default and passed a placeholder: the default goes in its place.
package q;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    public static Modifier f(Modifier modifier, long color, Shape shape) {
        return FoundationDp.background(modifier, color, shape);
    }

    /** mask bit 1: shape left at RectangleShape */
    public static Modifier e(Modifier modifier, Brush brush, Shape shape, int mask) {
        return BackgroundKt.background(modifier, brush, (mask & 2) != 0 ? RectangleShapeKt.getRectangleShape() : shape, 1.0F);
    }

    public static Modifier g(Modifier modifier, float width, long color, Shape shape) {
        return FoundationDp.border(modifier, width, color, shape);
    }

    /** mask bit 0: enabled left at true */
    public static Modifier k(Modifier modifier, boolean enabled, String label, t2.j_2 role, Function0 onClick, int mask) {
        return FoundationDp.clickable(modifier, (mask & 1) != 0 || enabled, label, t2.j_2.role(role), onClick);
    }

    /** mask bit 2: enabled left at true */
    public static Modifier j(Modifier modifier, MutableInteractionSource source, Indication indication, boolean enabled,
            t2.j_2 role, Function0 onClick, int mask) {
        return FoundationDp.clickable(modifier, source, indication, (mask & 4) != 0 || enabled, t2.j_2.role(role), onClick);
    }

    public static ScrollState t(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier u(Modifier modifier, ScrollState state, boolean enabled) {
        return FoundationDp.verticalScroll(modifier, state, enabled);
    }

    public static Modifier p(ScrollState state) {
        return FoundationDp.horizontalScroll(Modifier.Companion, state);
    }

    public static void a(int changed, Modifier modifier, Composer composer, Function1 onDraw) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static boolean s(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** combinedClickable(enabled, onClickLabel, onLongClickLabel, onLongClick, onClick); mask bit 0: enabled left at true */
    public static Modifier m(Modifier modifier, boolean enabled, String label, String longClickLabel, Function0 onLongClick,
            Function0 onClick, int mask) {
        return FoundationDp.combinedClickable(modifier, (mask & 1) != 0 || enabled, label, longClickLabel, onLongClick, onClick);
    }

    /**
     * Image(painter, contentDescription = null, modifier, alignment, contentScale, alpha, colorFilter = null): the
     * release build dropped the two null arguments; the caller's $changed and $default words pass unchanged.
     */
    public static void b(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha,
            Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, null, modifier, alignment, contentScale, alpha, null, composer, changed, defaults);
    }

    /**
     * Image(bitmap, contentDescription = null, modifier, alignment, contentScale): the release build dropped the null
     * and the defaulted alpha, colour filter and filter quality; the caller's $changed and $default words pass unchanged.
     */
    public static void c(androidx.compose.ui.graphics.ImageBitmap bitmap, Modifier modifier, Alignment alignment,
            ContentScale contentScale, Composer composer, int changed, int defaults) {
        try {
            IMAGE_BITMAP.invoke(bitmap, (String) null, modifier, alignment, contentScale, 1.0f,
                    (androidx.compose.ui.graphics.ColorFilter) null, 0, composer, changed, defaults);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** ImageKt.Image-5h-nEew(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality) */
    private static final java.lang.invoke.MethodHandle IMAGE_BITMAP = l1.JvmNames.find(ImageKt.class, "Image-5h-nEew", void.class,
            androidx.compose.ui.graphics.ImageBitmap.class, String.class, Modifier.class, Alignment.class, ContentScale.class,
            float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, Composer.class, int.class, int.class);

    /** A corner radius (packed x, y) shrunk by an inset, each part at least 0 (DispatchingFunction kind 19). */
    public static long w(float inset, long radius) {
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - inset);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) (radius & 0xFFFFFFFFL)) - inset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
