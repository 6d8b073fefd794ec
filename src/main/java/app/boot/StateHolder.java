package app.boot;

/**
 * The startup flow's intent state: IdleIntent, Checking, Dispatching, AwaitingBackground or Failed,
 * held by the startup view model and published in its navigation state.
 */
public interface StateHolder {
}
