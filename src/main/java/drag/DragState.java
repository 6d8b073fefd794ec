package drag;

/**
 * The drag callbacks a pointer listener receives (app.pointer.DirectionalMotionListener extends
 * it). No file calls or implements a member of it, so it has none.
 */
public interface DragState {
}
