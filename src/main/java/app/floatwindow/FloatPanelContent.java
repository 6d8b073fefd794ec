/*
 * Holds a full set of floating-window arguments and, when invoked as a composable lambda, forwards
 * them all to the floating-window composable in a fixed order.
 */
package app.floatwindow;

import androidx.compose.ui.Modifier;
import app.runtime.ComposableLambda;
import app.runtime2.Composables;
import app.runtime2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments at construction so a later composition can draw the window without
 * re-reading any state.
 */
public final class FloatPanelContent implements Function2 {
    public final Function0 onDismiss;
    public final Function0 onRelease;
    /**
     * Composable body passed through as the window's content argument.
     */
    public final f1.g_2 content;
    public final boolean enabled;
    public final boolean expanded;
    /**
     * Integer handed to the window in the slot the overlay fills with the current window width.
     */
    public final int flags;
    public final boolean isPinned;
    public final Function0 onResize;
    public final Function0 onTap;
    public final Modifier contentModifier;
    public final Modifier modifier;
    public final String title;

    public FloatPanelContent(String title, boolean enabled, boolean expanded, Modifier modifier,
            Modifier contentModifier, Function0 onDismiss, Function0 onRelease,
            Function0 onTap, Function0 onResize, boolean isPinned, int flags,
            f1.g_2 content, int defaultsMask) {
        this.title = title;
        this.enabled = enabled;
        this.expanded = expanded;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.onDismiss = onDismiss;
        this.onRelease = onRelease;
        this.onTap = onTap;
        this.onResize = onResize;
        this.isPinned = isPinned;
        this.flags = flags;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        Composer composer = (Composer) obj;
        int changed = Composables.updateChangedFlags(1);
        // The stored callbacks are wrapped in the same order they were given to the constructor.
        FloatWindowUi.floatWindow(title, enabled, expanded, modifier, contentModifier,
                ya.a_2.of(onDismiss), ya.a_2.of(onRelease), ya.a_2.of(onTap), ya.a_2.of(onResize), isPinned, flags, content, (v0.f0_2) composer, changed);
        return Unit.INSTANCE;
    }
}
