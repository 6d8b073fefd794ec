// Stand-in for the data store FloatFlowCollector kind 1 refreshes on each update signal (its held state, and
// a refresh that may suspend). Nothing in this program builds that kind or a SyncManager.
package app.sync;

import kotlin.coroutines.Continuation;

public abstract class SyncManager {
    public final StateHolder stateHolder;

    protected SyncManager(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    protected abstract Object refresh(boolean force, Continuation continuation);

    public static Object refresh(SyncManager manager, boolean force, Continuation continuation) {
        return manager.refresh(force, continuation);
    }

    /** The store's cached state (androidx.datastore's Final once the store is closed). */
    public interface StateHolder {
        Object currentState();
    }
}
