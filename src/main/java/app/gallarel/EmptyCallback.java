package app.gallarel;

import app.callback.Callback;

/**
 * Callback that does nothing. It serves where a callback is required but no action is wanted.
 */
public final class EmptyCallback implements Callback {
    @Override
    public final void invoke() {
    }
}
