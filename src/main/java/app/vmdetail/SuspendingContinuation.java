/*
 * Resumption object for VmStateCollector.awaitPending: on resume it stores the result, sets the
 * sign bit of label, and calls awaitPending again with a null first argument and itself.
 */
package app.vmdetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VmStateCollector collector;

    public SuspendingContinuation(VmStateCollector vmStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = vmStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.awaitPending(null, this);
    }
}
