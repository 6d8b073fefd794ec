/*
 * Immutable snapshot of host memory and free storage, all in bytes, compared and hashed by its
 * three values.
 */
package app.vm.model;

/** Host memory and storage snapshot. */
public final class HostResources {
    /**
     * The constructor checks nothing, so available memory above total, or negative values, pass
     * through unchanged.
     */
    public final long totalMemoryBytes; public final long availableMemoryBytes; public final long availableStorageBytes;
    public HostResources(long totalMemoryBytes, long availableMemoryBytes, long availableStorageBytes) {
        this.totalMemoryBytes = totalMemoryBytes;
        this.availableMemoryBytes = availableMemoryBytes;
        this.availableStorageBytes = availableStorageBytes;
    }
    @Override
    public String toString() {

        return "HostResources(totalMemoryBytes=" + this.totalMemoryBytes + ", availableMemoryBytes=" + this.availableMemoryBytes + ", availableStorageBytes=" + this.availableStorageBytes + ")";
    }
    @Override
    public int hashCode() {
        // Each long is hashed with Long.hashCode, which folds its upper and lower 32 bits, then
        // combined with the multiply-by-31 scheme.
        int result = Long.hashCode(this.totalMemoryBytes);
        result = result * 31 + Long.hashCode(this.availableMemoryBytes);
        return result * 31 + Long.hashCode(this.availableStorageBytes);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof HostResources))
            return false;
        HostResources that = (HostResources) other;
        return this.totalMemoryBytes == that.totalMemoryBytes && this.availableMemoryBytes == that.availableMemoryBytes && this.availableStorageBytes == that.availableStorageBytes;
    }
}
