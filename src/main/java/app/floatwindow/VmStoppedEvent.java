/*
 * Event carrying the id of a VM that ActionCollector found in a stopped or not-running state.
 * Equality and hashing use only that id, so two events for the same VM are equal.
 */
package app.floatwindow;

public final class VmStoppedEvent implements ConfigRepository {
    public final int vmId;

    public VmStoppedEvent(int i) {
        this.vmId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VmStoppedEvent)) return false;
        return this.vmId == ((VmStoppedEvent) obj).vmId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.vmId);
    }

    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(this.vmId, "VmStopped(vmId=", ")");
    }
}
