/*
 * Drag state marking an active resize and carrying the ghost bounds shown while it lasts.
 */
package app.floatwindow;

import kotlin.jvm.internal.Intrinsics;

public final class Resizing implements DragState {
    public final FloatBounds ghost;

    public Resizing(FloatBounds floatBounds) {
        this.ghost = floatBounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash come only from the ghost bounds. hashCode dereferences ghost without a
        // null check.
        return (obj instanceof Resizing)
                && Intrinsics.areEqual(this.ghost, ((Resizing) obj).ghost);
    }

    @Override
    public final int hashCode() {
        return this.ghost.hashCode();
    }

    @Override
    public final String toString() {
        return "Resizing(ghost=" + this.ghost + ")";
    }
}
