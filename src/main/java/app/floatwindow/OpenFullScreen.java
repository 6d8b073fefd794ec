/*
 * A SurfaceEvent value holding one vmId. equals, hashCode and toString depend only on that id, so
 * two OpenFullScreen events for the same VM compare equal.
 */
package app.floatwindow;

public final class OpenFullScreen implements SurfaceEvent {
    public final int vmId;

    public OpenFullScreen(int vmId) {
        this.vmId = vmId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenFullScreen)) return false;
        OpenFullScreen that = (OpenFullScreen) other;
        return vmId == that.vmId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(vmId);
    }

    @Override
    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(vmId, "OpenFullScreen(vmId=", ")");
    }
}
