/*
 * Continuation for LockManager.withLock: its fields keep that call's working values across
 * suspension, and on resume it records the delivered value and re-enters withLock with itself,
 * passing zero and null for the other arguments.
 */
package app.solvoza;

import coroutines.internal.InterceptedContinuation;
import kotlinx.coroutines.sync.MutexImpl;

public final class SuspendContinuation3 extends InterceptedContinuation {
    /**
     * Value delivered by the last resume.
     */
    public Object input;
    public Object lastRef;
    public final LockManager owner;
    public int stateFlags;
    public MutexImpl collector;
    public Object result;
    public Object savedArgs;

    public SuspendContinuation3(LockManager lockManager, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = lockManager;
    }

    @Override // coroutines.internal.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // marks the call as resumed so withLock continues from the saved state
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.withLock(0, 0, null, this);
    }
}
