package app.progressentry;

/**
 * An entry that RecordComparator orders by its wrapped comparator, then by progress (through
 * DeterminateProgress.PROGRESS_COMPARATOR), or by priority, lowest first.
 */
public final class ProgressEntry {
    public final Object progress;
    public final int priority;

    public ProgressEntry(Object progress, int priority) {
        this.progress = progress;
        this.priority = priority;
    }
}
