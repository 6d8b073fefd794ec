/*
 * A LoadScheduleContinuation holding a primitive long storage count, so it is never null; equality
 * compares the number and the hash is Long.hashCode of it, e.g. 1024 hashes to 1024.
 */
package app.boot;

public final class StorageBlocked implements LoadScheduleContinuation {
    public final long availableStorageBytes;

    public StorageBlocked(long availableStorageBytes) {
        this.availableStorageBytes = availableStorageBytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof StorageBlocked) && this.availableStorageBytes == ((StorageBlocked) other).availableStorageBytes;
    }

    public int hashCode() {
        return Long.hashCode(this.availableStorageBytes);
    }

    public String toString() {
        return "StorageBlocked(availableStorageBytes=" + this.availableStorageBytes + ")";
    }
}
