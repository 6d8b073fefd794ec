/*
 * Holds memory and storage byte counts, either of which may be null; equality compares both
 * through j_2.b.
 */
package app.boot;

import za.j_2;

public final class ReadResources {
    /**
     * Boxed, so either count may be null; hashCode and toString both handle that.
     */
    public final Long memoryBytes;
    public final Long storageBytes;

    public ReadResources(Long memoryBytes, Long storageBytes) {
        this.memoryBytes = memoryBytes;
        this.storageBytes = storageBytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadResources)) {
            return false;
        }
        ReadResources readResources = (ReadResources) other;
        return j_2.b(this.memoryBytes, readResources.memoryBytes)
                && j_2.b(this.storageBytes, readResources.storageBytes);
    }

    public int hashCode() {
        Long memory = this.memoryBytes;
        // A null field adds 0, so ReadResources(5L, null) hashes to 5 * 31 = 155 and
        // ReadResources(null, 7L) to 7.
        int hashCode = (memory == null ? 0 : memory.hashCode()) * 31;
        Long storage = this.storageBytes;
        return hashCode + (storage != null ? storage.hashCode() : 0);
    }

    public String toString() {
        return "ReadResources(memoryBytes=" + this.memoryBytes + ", storageBytes=" + this.storageBytes + ")";
    }
}
