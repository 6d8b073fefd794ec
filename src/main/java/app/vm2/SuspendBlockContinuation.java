/*
 * Suspended state of SuspendBlock.invokeSuspend, keeping a FlowCollector across a suspension;
 * setting the top bit of label makes the call below resume from label instead of treating the null
 * argument as new input.
 */
package app.vm2;

import app.coroutines.SuspendBlock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendBlockContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FlowCollector collector;

    public final SuspendBlock block;

    public SuspendBlockContinuation(final SuspendBlock block, final Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return block.invokeSuspend((Object) null, (Continuation) this);
    }
}
