/*
 * Suspended state of CountingFlow.tick, keeping the flow and the BackupState being handled across
 * a suspension; the top bit on label tells tick to resume, not start over.
 */
package app.vm2;

import app.vm.model.BackupState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TickContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final CountingFlow flow;

    public CountingFlow savedFlow;
    public BackupState savedState;

    public TickContinuation(final CountingFlow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return flow.tick(null, this);
    }
}
