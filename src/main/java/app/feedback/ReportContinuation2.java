/*
 * Holds the suspended state of a coroutine call into ReportStorage. t() stores the resumed result,
 * sets the sign bit of stateIndex to mark a resumption, and calls ensureStorage again with itself
 * so it continues from the saved state.
 */
package app.feedback;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation state for {@link ReportStorage#load}.
 */
public final class ReportContinuation2 extends qa.c_2 {
    public ReportStorage owner;
    public Mutex collector;
    public Object lastValue;
    public int stateIndex;
    public final ReportStorage source;

    public ReportContinuation2(ReportStorage reportStorage, qa.c_2 continuation) {
        super(continuation);
        this.source = reportStorage;
    }

    @Override
    public final Object t(Object result) {
        this.lastValue = result;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.source.ensureStorage(this);
    }
}
