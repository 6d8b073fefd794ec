/*
 * Resume state for FlowAction.resolveFile, with action and pending fields alongside result and
 * label. invokeSuspend stores the resumed value, sets label's sign bit and calls resolveFile(null,
 * this).
 */
package app.vm2;

import app.dispatch.FlowAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public FlowAction action;
    public Object pending;
    public Object result;
    public int label;

    public final FlowAction this$0;

    public FetchContinuation(FlowAction flowAction, Continuation continuation) {
        super(continuation);
        this.this$0 = flowAction;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveFile(null, this);
    }
}
