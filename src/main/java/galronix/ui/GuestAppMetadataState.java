/*
 * Holds a nullable app metadata value together with a loading flag, and gives value equality over
 * both.
 */
package galronix.ui;

import app.vm.model.VmAppMetadata;

public final class GuestAppMetadataState {

    public final VmAppMetadata metadata;

    public final boolean loading;

    // Bit 1 of mask replaces metadata with null.
    public GuestAppMetadataState(VmAppMetadata metadata, int mask) {
        // This path always sets loading to false, so bit 1 yields an empty, not-loading state.
        this((mask & 1) != 0 ? null : metadata, false);
    }

    public GuestAppMetadataState(VmAppMetadata metadata, boolean loading) {
        this.metadata = metadata;
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestAppMetadataState)) {
            return false;
        }
        GuestAppMetadataState guestAppMetadataState = (GuestAppMetadataState) obj;
        if (!za.j_2.b(this.metadata, guestAppMetadataState.metadata)) {
            return false;
        }
        return this.loading == guestAppMetadataState.loading;
    }

    @Override
    public final int hashCode() {
        VmAppMetadata vmAppMetadata = this.metadata;
        // A null metadata adds 0, so the hash is the metadata hash times 31 plus the hash of the
        // loading flag.
        return Boolean.hashCode(this.loading) + ((vmAppMetadata == null ? 0 : vmAppMetadata.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "GuestAppMetadataState(metadata=" + this.metadata + ", loading=" + this.loading + ")";
    }
}
