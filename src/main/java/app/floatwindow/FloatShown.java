package app.floatwindow;

/** The floating window shown with its VM picture; a locked one takes no pinch. */
public class FloatShown extends FloatState {
    public final boolean locked;

    public FloatShown(FloatBounds bounds, DragState drag, PanelState panel, boolean pinned, boolean locked) {
        super(bounds, drag, panel, pinned);
        this.locked = locked;
    }
}
