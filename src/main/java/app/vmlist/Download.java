/*
 * Immutable LoadNotifyContinuation variant that carries only a VM id. It equals another Download
 * exactly when the ids match.
 */
package app.vmlist;

public final class Download implements LoadNotifyContinuation {
    public final int vmId;

    public Download(int vmId) {
        this.vmId = vmId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Download)) return false;
        Download that = (Download) other;
        return vmId == that.vmId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so vmId 7 hashes to 7, which agrees with
        // equals comparing only the id.
        return Integer.hashCode(vmId);
    }

    @Override
    public String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(vmId, "Download(vmId=", ")");
    }
}
