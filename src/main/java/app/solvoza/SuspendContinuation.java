/*
 * Holds the locals of TaskControl.execute across suspension; on resume it stores the result, sets
 * the top bit of stateFlags and calls execute again with this object. Lower flag bits are kept,
 * e.g. 3 becomes 0x80000003.
 */
package app.solvoza;

import app.dortario.SolvoZaSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public int retries;

    public Object result;

    public TaskControl owner;

    public VmRotationGeometry geometry;

    public PendingSurfaceConfig pending;

    public SolvoZaSession holder;

    public int count;

    public int stateFlags;

    public int index;

    public int total;

    public final TaskControl receiver;

    public SuspendContinuation(TaskControl taskControl, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = taskControl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return TaskControl.execute(this.receiver, 0, null, null, this);
    }
}
