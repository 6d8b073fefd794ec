/*
 * Immutable pair of a host path and a VM path returned as an OpResult; equality, hashing and
 * toString all use both fields.
 */
package app.gallarel;

public final class AddShare implements OpResult {

    public final String hostPath;

    public final String vmPath;

    public AddShare(String hostPath, String vmPath) {
        this.hostPath = hostPath;
        this.vmPath = vmPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddShare)) {
            return false;
        }
        AddShare addShare = (AddShare) obj;
        if (za.j_2.b(this.hostPath, addShare.hostPath)) {
            return za.j_2.b(this.vmPath, addShare.vmPath);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Host hash times 31 plus VM hash, e.g. hashes 1 and 2 give 33; a null field throws
        // NullPointerException here.
        return this.vmPath.hashCode() + (this.hostPath.hashCode() * 31);
    }

    public final String toString() {
        return "AddShare(hostPath=" + this.hostPath + ", vmPath=" + this.vmPath + ")";
    }
}
