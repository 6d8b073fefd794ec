// A readable alias of the foundation top-level functions that R8 merged into one class (BackgroundKt,
// BorderKt, ClickableKt, ScrollKt, DarkThemeKt); the same class as q.n_2, whose members these hand on to. A set bit
// of a mask argument means the caller left that parameter at its default.
package ui.clickable;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return q.n_2.f(modifier, color, shape);
    }

    public static Modifier backgroundColor(Modifier modifier, long color, Shape shape) {
        return q.n_2.f(modifier, color, shape);
    }

    public static Modifier backgroundBrush(Modifier modifier, Brush brush, Shape shape, int mask) {
        return q.n_2.e(modifier, brush, shape, mask);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return q.n_2.g(modifier, width, color, shape);
    }

    public static Modifier roundedBackground(Modifier modifier, float width, long color, Shape shape) {
        return q.n_2.g(modifier, width, color, shape);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String label, t2.j_2 role, Function0 onClick, int mask) {
        return q.n_2.k(modifier, enabled, label, role, onClick, mask);
    }

    public static Modifier clickableWithSource(Modifier modifier, MutableInteractionSource source, Indication indication,
            boolean enabled, t2.j_2 role, Function0 onClick, int mask) {
        return q.n_2.j(modifier, source, indication, enabled, role, onClick, mask);
    }

    public static Modifier clickable(Modifier modifier, MutableInteractionSource source, Indication indication,
            boolean enabled, t2.j_2 role, Function0 onClick, int mask) {
        return q.n_2.j(modifier, source, indication, enabled, role, onClick, mask);
    }

    /** combinedClickable(enabled, onClickLabel, onLongClickLabel, onLongClick, onClick); mask bit 0: enabled left at true */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, String longClickLabel,
            Function0 onLongClick, Function0 onClick, int mask) {
        return q.FoundationDp.combinedClickable(modifier, (mask & 1) != 0 || enabled, label, longClickLabel, onLongClick, onClick);
    }

    public static Modifier actionsMenu(Modifier modifier, boolean enabled, String label, String longClickLabel,
            Function0 onLongClick, Function0 onClick, int mask) {
        return clickable(modifier, enabled, label, longClickLabel, onLongClick, onClick, mask);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return q.n_2.t(composer);
    }

    public static ScrollState getDefaultColor(Composer composer) {
        return q.n_2.t(composer);
    }

    public static ScrollState rememberState(Composer composer) {
        return q.n_2.t(composer);
    }

    public static ScrollState rememberRipple(Composer composer) {
        return q.n_2.t(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return q.n_2.u(modifier, state, enabled);
    }

    public static Modifier clickableNoIndication(Modifier modifier, ScrollState state, boolean enabled) {
        return q.n_2.u(modifier, state, enabled);
    }

    /** horizontalScroll(Modifier, state) */
    public static Modifier then(ScrollState state) {
        return q.n_2.p(state);
    }

    public static Modifier scroll(ScrollState state) {
        return q.n_2.p(state);
    }

    public static boolean isDarkTheme(Composer composer) {
        return q.n_2.s(composer);
    }

    /** hoverable(interactionSource, enabled), the one foundation modifier that takes (source, boolean) in this
     * order; a guess from the arguments of the one caller (JaltaLorSheetKt) */
    public static Modifier indicatedClickable(Modifier modifier, MutableInteractionSource source, boolean enabled) {
        return androidx.compose.foundation.HoverableKt.hoverable(modifier, source, enabled);
    }
}
