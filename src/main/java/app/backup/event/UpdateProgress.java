package app.backup.event;

/** Reports how far the running backup or restore has come: current of total. */
public final class UpdateProgress implements BackupEvent {
    public final long current;
    public final long total;

    public UpdateProgress(long current, long total) {
        this.current = current;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdateProgress && ((UpdateProgress) other).current == current && ((UpdateProgress) other).total == total;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(current) * 31 + Long.hashCode(total);
    }

    @Override
    public String toString() {
        return "UpdateProgress(current=" + current + ", total=" + total + ")";
    }
}
