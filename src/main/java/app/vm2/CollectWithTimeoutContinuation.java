/*
 * Suspended state of TimeoutFlowCollector.collectWithTimeout, keeping the downstream FlowCollector
 * and a BackupIdle value across a suspension.
 */
package app.vm2;

import app.vmlist.TimeoutFlowCollector;
import app.vm.model.BackupIdle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectWithTimeoutContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final TimeoutFlowCollector collector;

    public FlowCollector downstream;
    public BackupIdle savedIdle;

    public CollectWithTimeoutContinuation(final TimeoutFlowCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so the callee restores its step from label and reads
        // downstream and savedIdle from this object instead of using the null argument.
        this.label |= 0x80000000;
        return collector.collectWithTimeout(null, (Continuation) this);
    }
}
