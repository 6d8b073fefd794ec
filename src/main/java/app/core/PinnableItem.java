/*
 * Tracks nested pin counts for a keyed item. The first pin adds the item to the owner's collection
 * a, pins whatever item parentState holds and remembers it as parent. The release that brings the
 * count back to zero removes the item from a and releases that remembered parent. Each pin is
 * meant to be matched by one release.
 */
package app.core;

public final class PinnableItem {
    public final Object key;
    public final f1_2 owner;
    public final androidx.compose.runtime.MutableState parentState;
    public int pinCount;
    /**
     * Captured at the first pin, so the last release undoes the same parent even if parentState
     * has changed since.
     */
    public PinnableItem parent;
    public int slot;
    public boolean disposed;

    public PinnableItem(Object key, f1_2 owner) {
        this.key = key;
        this.owner = owner;
        this.slot = -1;
        this.parentState = v0.p_2.A(null);
    }

    public final PinnableItem pin() {
        if (this.disposed) {
            v.a_2.c("Pin should not be called on an already disposed item ");
        }
        // Only the transition from zero pins touches the owner and the parent; nested pins just
        // raise the count.
        if (this.pinCount == 0) {
            this.owner.a.add(this);
            PinnableItem pinnableItem = (PinnableItem) this.parentState.getValue();
            if (pinnableItem != null) {
                pinnableItem.pin();
            } else {
                pinnableItem = null;
            }
            this.parent = pinnableItem;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        boolean pinned = false;
        // Release on a disposed item does nothing and leaves the count unchanged.
        if (!this.disposed) {
            if (this.pinCount > 0) {
                pinned = true;
            }
            if (!pinned) {
                v.a_2.c("Release should only be called once");
            }
            int remaining = this.pinCount - 1;
            this.pinCount = remaining;
            if (remaining == 0) {
                this.owner.a.remove(this);
                PinnableItem pinnableItem = this.parent;
                if (pinnableItem != null) {
                    pinnableItem.release();
                }
                this.parent = null;
            }
        }
    }
}
