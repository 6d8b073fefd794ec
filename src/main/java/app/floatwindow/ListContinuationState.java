package app.floatwindow;

/** Recomposes the float window's title bar. */
public final class ListContinuationState implements ya.e_2 {
    public final String title;
    public final boolean showSwitch;
    public final androidx.compose.ui.Modifier titleDrag;
    public final ya.a_2 onToggleLock;
    public final ya.a_2 onFullScreen;
    public final ya.a_2 onClose;
    public final ya.a_2 onSwitch;
    public final boolean locked;
    public final int dpi;
    public final int changed;

    public ListContinuationState(String title, boolean showSwitch, androidx.compose.ui.Modifier titleDrag, ya.a_2 onToggleLock, ya.a_2 onFullScreen, ya.a_2 onClose, ya.a_2 onSwitch, boolean locked, int dpi, int changed) {
        this.title = title;
        this.showSwitch = showSwitch;
        this.titleDrag = titleDrag;
        this.onToggleLock = onToggleLock;
        this.onFullScreen = onFullScreen;
        this.onClose = onClose;
        this.onSwitch = onSwitch;
        this.locked = locked;
        this.dpi = dpi;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedArgument) {
        FloatWindowUi.titleBar(this.title, this.showSwitch, this.titleDrag, this.onToggleLock, this.onFullScreen, this.onClose, this.onSwitch, this.locked, this.dpi, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
