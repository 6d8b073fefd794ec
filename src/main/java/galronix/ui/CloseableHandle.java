package galronix.ui;

import app.core.DispatchFunction;
import app.solvoza.LambdaDispatcher;

/**
 * Holds an optional handleId. close passes it to cache and then clears it, while store and clock
 * are only kept.
 */
public final class CloseableHandle implements AutoCloseable {
    public Long handleId;
    public final ActionDispatcher store;
    public final LambdaDispatcher cache;
    public final DispatchFunction clock;

    public CloseableHandle(ActionDispatcher store, LambdaDispatcher lambdaDispatcher, DispatchFunction dispatchFunction) {
        this.store = store;
        this.cache = lambdaDispatcher;
        this.clock = dispatchFunction;
    }

    @Override
    public final void close() {
        Long l = this.handleId;
        if (l != null) {
            this.cache.invoke(l);
        }
        // Cleared even when already null, so a second close finds null and does not invoke cache
        // again unless handleId is set anew.
        this.handleId = null;
    }
}
