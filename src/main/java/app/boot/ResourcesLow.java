/*
 * A LoadScheduleContinuation carrying available memory and storage byte counts, each possibly
 * null; equality checks both through j_2.b and toString prints null for a missing one.
 */
package app.boot;

import za.j_2;

public final class ResourcesLow implements LoadScheduleContinuation {
    public final Long availableMemoryBytes;
    public final Long availableStorageBytes;

    public ResourcesLow(Long availableMemoryBytes, Long availableStorageBytes) {
        this.availableMemoryBytes = availableMemoryBytes;
        this.availableStorageBytes = availableStorageBytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourcesLow)) {
            return false;
        }
        ResourcesLow resourcesLow = (ResourcesLow) other;
        return j_2.b(this.availableMemoryBytes, resourcesLow.availableMemoryBytes)
                && j_2.b(this.availableStorageBytes, resourcesLow.availableStorageBytes);
    }

    public int hashCode() {
        Long memory = this.availableMemoryBytes;
        // Memory hash times 31 plus storage hash, nulls counting as 0: ResourcesLow(2L, 3L) hashes
        // to 65 and ResourcesLow(null, 3L) to 3.
        int hashCode = (memory == null ? 0 : memory.hashCode()) * 31;
        Long storage = this.availableStorageBytes;
        return hashCode + (storage != null ? storage.hashCode() : 0);
    }

    public String toString() {
        return "ResourcesLow(availableMemoryBytes=" + this.availableMemoryBytes + ", availableStorageBytes=" + this.availableStorageBytes + ")";
    }
}
