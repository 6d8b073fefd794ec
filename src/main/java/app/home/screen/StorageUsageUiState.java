/*
 * Immutable storage-usage UI state with value equality: equals, hashCode and toString all cover
 * loading, failed and snapshot. The only constructor takes the flags argument.
 */
package app.home.screen;

import app.vm.model.StorageUsageSnapshot;

import id.HashMixer;

import za.Intrinsics;

public final class StorageUsageUiState {
    public final boolean loading;
    public final boolean failed;
    public final StorageUsageSnapshot snapshot;

    // Bits of flags pick the default value of each property.
    public StorageUsageUiState(StorageUsageSnapshot storageUsageSnapshot, int flags) {
        // A set bit turns a property off. Bit 1 clears loading, bit 2 clears failed and bit 4
        // drops the snapshot. Flags 6, as passed by StorageUsageViewModel, give loading true,
        // failed false and snapshot null.
        this.loading = (flags & 1) == 0;
        this.failed = (flags & 2) == 0;
        this.snapshot = (flags & 4) != 0 ? null : storageUsageSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageUsageUiState)) {
            return false;
        }
        StorageUsageUiState storageUsageUiState = (StorageUsageUiState) obj;
        return this.loading == storageUsageUiState.loading && this.failed == storageUsageUiState.failed && Intrinsics.areEqual(this.snapshot, storageUsageUiState.snapshot);
    }

    @Override
    public final int hashCode() {
        int hash = HashMixer.mix(Boolean.hashCode(this.loading) * 31, 31, this.failed);
        StorageUsageSnapshot storageUsageSnapshot = this.snapshot;
        // A null snapshot adds 0 to the hash.
        return hash + (storageUsageSnapshot == null ? 0 : storageUsageSnapshot.hashCode());
    }

    @Override
    public final String toString() {
        return "StorageUsageUiState(loading=" + this.loading + ", failed=" + this.failed + ", snapshot=" + this.snapshot + ")";
    }
}
