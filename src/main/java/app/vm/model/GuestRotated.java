/*
 * Immutable event reporting a new guest screen rotation for a VM and session. id mirrors vmId, set
 * from the same argument, and equality and hashing use vmId, rotation and sessionId.
 */
package app.vm.model;

import java.util.Objects;

/** Guest screen rotation changed. */
public final class GuestRotated implements VmEvent {
    public final ScreenRotation rotation; public final int vmId; public final String sessionId;
    @Override
    public int getVmId() {
        return this.vmId;
    }
    /** The VM's id, as the event listener reads it. */
    public final int id;

    public GuestRotated(int vmId, ScreenRotation rotation, String sessionId) {
        this.vmId = vmId;
        this.id = vmId;
        this.rotation = rotation;
        this.sessionId = sessionId;
    }
    @Override
    public String toString() {

        return "GuestRotated(vmId=" + this.vmId + ", rotation=" + this.rotation + ", sessionId=" + this.sessionId + ")";
    }
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.vmId);
        // rotation is dereferenced, so it must be non-null; sessionId may be null.
        result = result * 31 + this.rotation.hashCode();
        return result * 31 + ((this.sessionId != null) ? this.sessionId.hashCode() : 0);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GuestRotated))
            return false;
        GuestRotated that = (GuestRotated) other;
        // rotation is compared with ==, so two events match only when they hold the same rotation
        // instance.
        return this.vmId == that.vmId && this.rotation == that.rotation && Objects.equals(this.sessionId, that.sessionId);
    }
}
