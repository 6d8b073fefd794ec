package state;

/**
 * The task state a directional pointer listener is attached with
 * (app.pointer.DirectionalMotionListener.onAttach); named there as a type only, so it has no members.
 */
public interface TaskState {
}
