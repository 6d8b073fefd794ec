package results;

import callback.Callback;
import callback.CallbackRegistry;

/**
 * Waits for the engine result delivered under a request id (through callback.ResultDispatcher)
 * and hands back its data, or null data when none came in time.
 */
public final class PendingResults {

    public static final class Outcome {
        public final Object data;
        public final Exception error;

        public Outcome(Object data, Exception error) {
            this.data = data;
            this.error = error;
        }
    }

    private PendingResults() {
    }

    public static Outcome waitForResult(long timeoutMs, String requestId) {
        Callback callback = null;
        try {
            callback = CallbackRegistry.register(requestId, false);
            if (!callback.await(timeoutMs, false)) {
                return new Outcome(null, null);
            }
            return new Outcome(callback.result, callback.error);
        } catch (Exception e) {
            return new Outcome(null, e);
        } finally {
            CallbackRegistry.unregister(requestId, callback);
        }
    }
}
