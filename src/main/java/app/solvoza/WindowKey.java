/*
 * Value key: equals and hashCode both use vmId and index, so equal keys always hash alike.
 */
package app.solvoza;

/** Identifies a VM window by VM id and window index. */
public final class WindowKey {
    public final int vmId;
    public final int index;

    public WindowKey(int vmId, int index) {
        this.vmId = vmId;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true; null or any non-WindowKey returns false.
        if (this != obj) {
            if (obj instanceof WindowKey) {
                WindowKey windowKey = (WindowKey) obj;
                return this.vmId == windowKey.vmId && this.index == windowKey.index;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31*vmId + index; for example, (2, 5) gives 67.
        return Integer.hashCode(this.index) + (Integer.hashCode(this.vmId) * 31);
    }

    @Override
    public final String toString() {
        return "WindowKey(vmId=" + this.vmId + ", index=" + this.index + ")";
    }
}
