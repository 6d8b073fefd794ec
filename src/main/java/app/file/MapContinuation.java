/*
 * Holds the saved locals of a suspended DiskUsageCalculator.sizeRecursive call so that the call
 * can resume. The fields keep the running size, the two mappers, the visited set and the iterator
 * across suspensions. invokeSuspend stores the resumed result, marks the state and re-enters
 * sizeRecursive with this object.
 */
package app.file;

public final class MapContinuation extends coroutines.internal.InterceptedContinuation {
    public long size;
    public final app.file.DiskUsageCalculator outer;
    public int resultBits;
    public Object result;
    public DiskUsageCalculator firstMapper;
    public DiskUsageCalculator secondMapper;
    public java.util.Set visited;
    public java.util.Iterator iterator;

    public MapContinuation(app.file.DiskUsageCalculator from, coroutines.internal.InterceptedContinuation completion) {
        super(completion);
        this.outer = from;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object nullResult) {
        this.result = nullResult;
        // Sets the top bit (Integer.MIN_VALUE) of resultBits and leaves the other bits unchanged
        // before re-entering.
        this.resultBits |= Integer.MIN_VALUE;
        // Passes null for the first four arguments and this continuation last, and returns
        // sizeRecursive's result unchanged.
        java.lang.Object value = this.outer.sizeRecursive(null, null, null, null, this);
        return value;
    }
}
