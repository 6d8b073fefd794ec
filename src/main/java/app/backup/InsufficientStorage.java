/*
 * Carries the available and required byte counts as a BackupDialog value. Two values are equal
 * only when both counts match.
 */
package app.backup;

public final class InsufficientStorage implements BackupDialog {
    public final long availableBytes;
    public final long requiredBytes;
    public InsufficientStorage(long availableBytes, long requiredBytes) {
        this.availableBytes = availableBytes;
        this.requiredBytes = requiredBytes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsufficientStorage)) {
            return false;
        }
        InsufficientStorage insufficientStorage = (InsufficientStorage) other;
        return this.availableBytes == insufficientStorage.availableBytes && this.requiredBytes == insufficientStorage.requiredBytes;
    }

    public final int hashCode() {
        // Example: availableBytes 1 and requiredBytes 2 have Long.hashCode values 1 and 2, giving
        // 2 + 1 * 31 = 33. Swapping the counts gives 1 + 2 * 31 = 63.
        return Long.hashCode(this.requiredBytes) + (Long.hashCode(this.availableBytes) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InsufficientStorage(availableBytes=");
        sb.append(this.availableBytes);
        sb.append(", requiredBytes=");
        sb.append(this.requiredBytes);
        sb.append(")");
        return sb.toString();
    }
}
