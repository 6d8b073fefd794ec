package app.solvoza;

import app.core.LambdaDispatcher;

/**
 * A key press of the VM screen in progress (SolvoZaActivity.handleKeyEvent): the event that ends it
 * without acting (from the key tracker's mapper), the dispatcher its events go to, and whether it
 * was cancelled, after which its events are consumed and not sent.
 */
public final class KeyPressState {
    public final Object cancelEvent;
    public final LambdaDispatcher handler;
    public boolean cancelled;

    public KeyPressState(Object cancelEvent, LambdaDispatcher handler) {
        this.cancelEvent = cancelEvent;
        this.handler = handler;
    }
}
