package app.solvoza;

/**
 * cachedValue is volatile, so readers see its latest write. refCount is not volatile.
 */
public final class SyncState {
    public final vb.c_2 lock = new vb.c_2();
    public int refCount;
    public volatile Object cachedValue;
}
