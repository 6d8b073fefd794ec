package app.floatwindow;

/** What the user is dragging on the floating window: the ball ({@link DraggingBallState}) or a resize ({@link Resizing}). */
public interface DragState {
}
