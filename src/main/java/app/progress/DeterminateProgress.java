package app.progress;

import java.util.Comparator;

/**
 * The order of progress values (RecordComparator's tie-break of progress entries): comparable values in their
 * natural order, a missing value first.
 */
public final class DeterminateProgress {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Comparator<Object> PROGRESS_COMPARATOR = (left, right) -> kotlin.comparisons.ComparisonsKt.compareValues((Comparable) left, (Comparable) right);

    private DeterminateProgress() {
    }
}
