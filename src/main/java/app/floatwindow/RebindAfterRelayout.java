/*
 * A SurfaceEvent value holding one vmId. equals, hashCode and toString depend only on that id, so
 * two RebindAfterRelayout events for the same VM are interchangeable as keys.
 */
package app.floatwindow;

public final class RebindAfterRelayout implements SurfaceEvent {
    public final int vmId;

    public RebindAfterRelayout(int vmId) {
        this.vmId = vmId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RebindAfterRelayout)) return false;
        RebindAfterRelayout that = (RebindAfterRelayout) other;
        return vmId == that.vmId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(vmId);
    }

    @Override
    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(vmId, "RebindAfterRelayout(vmId=", ")");
    }
}
