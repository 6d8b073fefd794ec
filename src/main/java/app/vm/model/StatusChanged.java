/*
 * Immutable event reporting a VM's new state, tagged with an optional session id, and exposing the
 * VM id through VmEvent.
 */
package app.vm.model;

import za.Intrinsics;

public final class StatusChanged implements VmEvent {
    public final String sessionId;
    public final VmState status;
    public final int vmId;
    /** The VM's id, as the event listener reads it. */
    public final int id;

    public StatusChanged(int vmId, VmState status, String sessionId) {
        this.vmId = vmId;
        // id mirrors vmId and is left out of equals and hashCode; both fields are final, so they
        // always agree.
        this.id = vmId;
        this.status = status;
        this.sessionId = sessionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusChanged)) {
            return false;
        }
        StatusChanged statusChanged = (StatusChanged) other;
        // States are enum constants, so status is compared by identity.
        return this.vmId == statusChanged.vmId && this.status == statusChanged.status && Intrinsics.b(this.sessionId, statusChanged.sessionId);
    }

    @Override // app.vm.model.VmEvent
    public int getVmId() {
        return this.vmId;
    }

    public int hashCode() {
        // status is hashed directly, so it must be non-null; a null sessionId adds 0.
        int hash = (this.status.hashCode() + (Integer.hashCode(this.vmId) * 31)) * 31;
        String sessionId = this.sessionId;
        return hash + (sessionId == null ? 0 : sessionId.hashCode());
    }

    public String toString() {
        return "StatusChanged(vmId=" + this.vmId + ", status=" + this.status + ", sessionId=" + this.sessionId + ")";
    }
}
