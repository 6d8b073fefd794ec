/*
 * A value pairing a VM's integer id and name with a byte count that may be null. Equality checks
 * vmId, then name, then bytes.
 */
package app.vm.model;

import java.util.Objects;

/** 单台虚拟机占用的外存字节。 */
public final class VmStorageUsage {
    public final int vmId;

    public final String name;

    /**
     * A boxed Long so that it can be null; equals and hashCode both handle the null case.
     */
    public final Long bytes;

    public VmStorageUsage(int vmId, String name, Long bytes) {
        this.vmId = vmId;
        this.name = name;
        this.bytes = bytes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VmStorageUsage)) {
            return false;
        }

        VmStorageUsage vmStorageUsage = (VmStorageUsage) other;
        if (this.vmId != vmStorageUsage.vmId) {
            return false;
        } else if (!Objects.equals(this.name, vmStorageUsage.name)) {
            return false;
        }
        return Objects.equals(this.bytes, vmStorageUsage.bytes);
    }

    public final int hashCode() {
        // Folds vmId, then name, then bytes with multiplier 31. name is hashed directly and must
        // be non-null, and a null bytes adds 0.
        int result = (this.name.hashCode() + Integer.hashCode(this.vmId) * 31) * 31;
        Long bytes = this.bytes;
        return result + (bytes == null ? 0 : bytes.hashCode());
    }

    public final String toString() {
        int vmId = this.vmId;
        String name = this.name;
        Long bytes = this.bytes;
        StringBuilder sb = new StringBuilder();
        sb.append("VmStorageUsage(vmId=");
        sb.append(vmId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", bytes=");
        sb.append(bytes);
        sb.append(")");
        return sb.toString();
    }
}
