/*
 * Value object naming a VM for a float window by id, an optional uuid and a name, with equality
 * and hashing over all three fields.
 */
package app.floatwindow;

import app.core.IconFactory;

public final class FloatRequest {
    public final String name;
    public final int vmId;
    public final String uuid;

    /**
     * The arguments come in the order id, uuid, name, which is not the order in which the fields
     * are declared.
     */
    public FloatRequest(int i, String str, String str2) {
        this.vmId = i;
        this.uuid = str;
        this.name = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FloatRequest)) return false;
        FloatRequest floatRequest = (FloatRequest) obj;
        return this.vmId == floatRequest.vmId && za.j_2.b(this.uuid, floatRequest.uuid)
               && za.j_2.b(this.name, floatRequest.name);
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.vmId) * 31;
        String uuid = this.uuid;
        // A null uuid hashes as 0, but name is dereferenced directly, so it must be non-null.
        // Example: vmId 2, uuid null and name "a" give (2 × 31 + 0) × 31 + 97 = 2019.
        int withUuid = (result + (uuid == null ? 0 : uuid.hashCode())) * 31;
        return this.name.hashCode() + withUuid;
    }

    public final String toString() {
        StringBuilder builder = IconFactory.beginFields("FloatRequest(vmId=", ", uuid=",
                this.vmId, this.uuid, ", name=");
        return IconFactory.endFields(builder, this.name, ")");
    }
}
