package app.solvoza;

/**
 * cachedValue is volatile, so readers see its latest write. refCount is not volatile.
 */
public final class SyncState {
    public final kotlinx.coroutines.sync.Mutex lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public int refCount;
    public volatile Object cachedValue;
}
