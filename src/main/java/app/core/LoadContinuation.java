package app.core;

/**
 * The load a directional pointer listener is attached to
 * (app.pointer.DirectionalMotionListener.onAttach); named there as a type only, so it has no members.
 */
public interface LoadContinuation {
}
