/*
 * Resume state for CountingFlow.collect, with a FlowCollector field. invokeSuspend saves the
 * resumed value, sets label's sign bit and calls collect(null, this) on the owning flow.
 */
package app.vm2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final CountingFlow owner;

    public RefreshContinuation(CountingFlow countingFlow, Continuation continuation) {
        super(continuation);
        this.owner = countingFlow;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
