package app.boot;

/**
 * The effect that a dispatched startup request leaves for the screen to act on once (Check,
 * DispatchOnce, OpenBackground), published in the navigation state.
 */
public interface ActionResult {
}
