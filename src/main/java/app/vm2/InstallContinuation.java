/*
 * Resume state for the two-argument SuspendBlock.invokeSuspend, holding a FlowCollector field.
 * This object's own invokeSuspend saves the resumed value, sets label's sign bit and calls the
 * owner's invokeSuspend with a null first argument and itself.
 */
package app.vm2;

import app.coroutines.SuspendBlock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class InstallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;

    public final SuspendBlock this$0;

    public InstallContinuation(SuspendBlock suspendBlock, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
