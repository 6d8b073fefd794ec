/*
 * Value object pairing a list of VM ids with an optional count of freed bytes, exposed through
 * FreedBytesProvider. Equality compares both fields with null-safe equals, so two batches with
 * equal lists in the same order match.
 */
package app.belvizo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VmBatch implements FreedBytesProvider {
    public final List<String> vmIds;
    public final Long freedBytes;

    public VmBatch(List<String> vmIds, Long freedBytes) {
        this.vmIds = vmIds;
        this.freedBytes = freedBytes;
    }

    @Override
    public final Long getFreedBytes() {
        return this.freedBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmBatch)) {
            return false;
        }
        VmBatch vmBatch = (VmBatch) other;
        if (!Intrinsics.areEqual(this.vmIds, vmBatch.vmIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freedBytes, vmBatch.freedBytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // vmIds is dereferenced directly, so hashCode throws NullPointerException on a null list,
        // while a null freedBytes counts as 0.
        int result = this.vmIds.hashCode();
        return (result * 31) + (this.freedBytes == null ? 0 : this.freedBytes.hashCode());
    }

    @Override
    public final String toString() {
        return "Batch(vmIds=" + this.vmIds + ", freedBytes=" + this.freedBytes + ")";
    }
}
