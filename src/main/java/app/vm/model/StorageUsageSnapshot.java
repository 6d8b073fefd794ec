/*
 * Immutable storage report: an instance list plus optional byte totals for VMs, backups and ROMs,
 * exposed as StorageStats.
 */
package app.vm.model;

import java.util.List;
import za.Intrinsics;

public final class StorageUsageSnapshot implements StorageStats {
    /**
     * Each total is a nullable Long, so null stays distinct from 0 in equals, though a null total
     * adds 0 to the hash.
     */
    public final Long backupBytes;
    public final List instances;
    public final Long romBytes;
    public final Long totalVmBytes;

    public StorageUsageSnapshot(List instances, Long totalVmBytes, Long backupBytes, Long romBytes) {
        Intrinsics.g(instances, "instances");
        this.instances = instances;
        this.totalVmBytes = totalVmBytes;
        this.backupBytes = backupBytes;
        this.romBytes = romBytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageUsageSnapshot)) {
            return false;
        }
        StorageUsageSnapshot storageUsageSnapshot = (StorageUsageSnapshot) other;
        return Intrinsics.b(this.instances, storageUsageSnapshot.instances) && Intrinsics.b(this.totalVmBytes, storageUsageSnapshot.totalVmBytes) && Intrinsics.b(this.backupBytes, storageUsageSnapshot.backupBytes) && Intrinsics.b(this.romBytes, storageUsageSnapshot.romBytes);
    }

    public int hashCode() {
        // instances is hashed directly, so it must be non-null; the totals follow in constructor
        // order with 31 between steps.
        int hash = this.instances.hashCode() * 31;
        Long totalVmBytes = this.totalVmBytes;
        int hash2 = (hash + (totalVmBytes == null ? 0 : totalVmBytes.hashCode())) * 31;
        Long backupBytes = this.backupBytes;
        int hash3 = (hash2 + (backupBytes == null ? 0 : backupBytes.hashCode())) * 31;
        Long romBytes = this.romBytes;
        return hash3 + (romBytes != null ? romBytes.hashCode() : 0);
    }

    public String toString() {
        // Prints the totals as given, so a missing total shows as null.
        return "StorageUsageSnapshot(instances=" + this.instances + ", totalVmBytes=" + this.totalVmBytes + ", backupBytes=" + this.backupBytes + ", romBytes=" + this.romBytes + ")";
    }
}
