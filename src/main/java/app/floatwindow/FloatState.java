package app.floatwindow;

/** The floating window while it is up: its bounds, what is being dragged, its panel and whether it is pinned. */
public class FloatState implements ActiveFloatState {
    public final FloatBounds bounds;
    /** Null when nothing is dragged. */
    public final DragState drag;
    public final PanelState panel;
    public final boolean pinned;

    public FloatState(FloatBounds bounds, DragState drag, PanelState panel, boolean pinned) {
        this.bounds = bounds;
        this.drag = drag;
        this.panel = panel;
        this.pinned = pinned;
    }
}
