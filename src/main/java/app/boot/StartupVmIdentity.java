/*
 * Identifies a VM by a positive id and a uuid; the constructor rejects an id of zero or below, and
 * any uuid for which hb.i_2.h0 returns true.
 */
package app.boot;

import za.j_2;

public final class StartupVmIdentity {
    public final int vmId;
    public final String uuid;

    public StartupVmIdentity(int vmId, String uuid) {
        this.vmId = vmId;
        this.uuid = uuid;
        // The fields are set before the check, but the IllegalArgumentException keeps any rejected
        // instance from reaching the caller; vmId 0 always throws.
        if (vmId <= 0 || hb.i_2.h0(uuid)) {
            throw new IllegalArgumentException("\u542f\u52a8\u76ee\u6807\u5fc5\u987b\u6709\u771f\u5b9e\u5b9e\u4f8b\u8eab\u4efd");
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartupVmIdentity)) {
            return false;
        }
        StartupVmIdentity startupVmIdentity = (StartupVmIdentity) other;
        return this.vmId == startupVmIdentity.vmId && j_2.b(this.uuid, startupVmIdentity.uuid);
    }

    public int hashCode() {
        return this.uuid.hashCode() + (Integer.hashCode(this.vmId) * 31);
    }

    public String toString() {
        return "StartupVmIdentity(vmId=" + this.vmId + ", uuid=" + this.uuid + ")";
    }
}
