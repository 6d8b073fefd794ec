/*
 * Immutable record of a DragState and a time in milliseconds, equal when both fields match and
 * hashed from both.
 */
package app.floatwindow;

public final class OutsideDismissal {
    public final DragState overlay;
    public final long downAtMillis;

    public OutsideDismissal(DragState overlay, long downAtMillis) {
        this.overlay = overlay;
        this.downAtMillis = downAtMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OutsideDismissal)) return false;
        OutsideDismissal other = (OutsideDismissal) obj;
        return za.j_2.b(overlay, other.overlay) && downAtMillis == other.downAtMillis;
    }

    public final int hashCode() {
        // overlay must be non-null, because hashCode dereferences it without a check. Two
        // instances that differ only in downAtMillis are unequal.
        return Long.hashCode(downAtMillis) + (overlay.hashCode() * 31);
    }

    public final String toString() {
        return "OutsideDismissal(overlay=" + overlay + ", downAtMillis=" + downAtMillis + ")";
    }
}
