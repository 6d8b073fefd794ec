package app.backup.event;

/** Reopens the confirmation of a backup or restore that failed and may be retried. */
public final class RetryFailed implements BackupEvent {
    public static final RetryFailed INSTANCE = new RetryFailed();

    private RetryFailed() {
    }

    @Override
    public String toString() {
        return "RetryFailed";
    }
}
