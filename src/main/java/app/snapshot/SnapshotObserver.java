package app.snapshot;

import app.multivalue.ItemVector;

/**
 * Delivers the scopes whose observed state changed to their callbacks (MultiTask kind 23): one delivery at a
 * time under lock, again while drainChanges reports more changes.
 */
public abstract class SnapshotObserver {
    public final Object lock = new Object();
    public boolean sendingNotifications;
    public final ItemVector scopeMaps = new ItemVector();

    /** Moves the pending changes into the scopes' invalidated sets; true if any scope was invalidated. */
    public abstract boolean drainChanges();
}
