/*
 * Stateless block reason: every Blocked equals every other, and all share one hash and one text
 * built from the uninterruptible cause.
 */
package app.vm.model;

public final class Blocked implements BlockReason {
    @Override
    public String toString() {

        return "Blocked(reason=" + BlockCause.UNINTERRUPTIBLE + ")";
    }
    @Override
    public int hashCode() {
        return BlockCause.UNINTERRUPTIBLE.hashCode();
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Blocked))
            return false;
        return true;
    }
}
