/*
 * Carries one integer VM id as a LoadNotifyContinuation; equality and hash depend on that id
 * alone.
 */
package app.vmlist;

public final class ConfirmDelete implements LoadNotifyContinuation {
    public final int vmId;

    public ConfirmDelete(int vmId) {
        this.vmId = vmId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this is an exact-type check and equals stays symmetric.
        if (!(obj instanceof ConfirmDelete)) {
            return false;
        }
        ConfirmDelete other = (ConfirmDelete) obj;
        return this.vmId == other.vmId;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, matching equals above.
        return Integer.hashCode(this.vmId);
    }

    @Override
    public final String toString() {
        return "ConfirmDelete(vmId=" + this.vmId + ")";
    }
}
