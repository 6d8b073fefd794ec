package app.backup;

import java.io.IOException;

/** Thrown when there is not enough storage to stage a backup. */
public final class InsufficientStorageException extends IOException {
    public final long availableBytes;
    public final long requiredBytes;
    /**
     * The message is fixed; the counts are kept on the fields for the caller.
     */
    public InsufficientStorageException(long j, long j2) {
        super("insufficient storage for backup staging");
        this.availableBytes = j;
        this.requiredBytes = j2;
    }
}
