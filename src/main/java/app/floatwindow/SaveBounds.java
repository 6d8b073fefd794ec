/*
 * A SurfaceEvent pairing a vmId with FloatBounds. Two events are equal only when both the id and
 * the bounds match, and the hash combines the id with bounds.hashCode() using the usual multiplier
 * of 31.
 */
package app.floatwindow;

public final class SaveBounds implements SurfaceEvent {
    public final int vmId;
    public final FloatBounds bounds;

    public SaveBounds(int vmId, FloatBounds bounds) {
        this.vmId = vmId;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveBounds)) return false;
        SaveBounds that = (SaveBounds) other;
        if (vmId != that.vmId) return false;
        return za.j_2.b(bounds, that.bounds);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(vmId);
        result = 31 * result + bounds.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SaveBounds(vmId=" + vmId + ", bounds=" + bounds + ")";
    }
}
