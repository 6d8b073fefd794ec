/*
 * Holds two nullable orientation values, compared field by field, where two nulls count as equal.
 * The hash is 31 times the hash of requested plus the hash of pendingBootCompletion, with null
 * counting as 0: (1, null) hashes to 31 and (null, 1) to 1.
 */
package app.solvoza;

/**
 * Requested VM entry orientation and the orientation held back until boot completion.
 */
public final class VmEntryOrientation {

    public final Integer requested;
    public final Integer pendingBootCompletion;

    public VmEntryOrientation(Integer requested, Integer pendingBootCompletion) {
        this.requested = requested;
        this.pendingBootCompletion = pendingBootCompletion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmEntryOrientation)) {
            return false;
        }
        VmEntryOrientation vmEntryOrientation = (VmEntryOrientation) obj;
        if (!za.j_2.b(this.requested, vmEntryOrientation.requested)) {
            return false;
        }
        return za.j_2.b(this.pendingBootCompletion, vmEntryOrientation.pendingBootCompletion);
    }

    @Override
    public final int hashCode() {
        Integer requested = this.requested;
        // Example: requested 6 and pending 1 give 6 * 31 + 1 = 187.
        int hashCode = (requested == null ? 0 : requested.hashCode()) * 31;
        Integer pendingBootCompletion = this.pendingBootCompletion;
        return hashCode + (pendingBootCompletion != null ? pendingBootCompletion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Example: requested 1 with no pending value prints as VmEntryOrientation(requested=1,
        // pendingBootCompletion=null).
        return "VmEntryOrientation(requested=" + this.requested + ", pendingBootCompletion=" + this.pendingBootCompletion + ")";
    }
}
