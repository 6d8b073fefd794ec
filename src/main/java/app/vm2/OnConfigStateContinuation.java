/*
 * Suspended state of ConfigUpdateCollector.onConfigState, keeping the collector and the
 * BackupState being handled so the method can finish with them after resuming.
 */
package app.vm2;

import app.vm.model.BackupState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnConfigStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final ConfigUpdateCollector collector;

    public ConfigUpdateCollector savedCollector;
    public BackupState savedState;

    public OnConfigStateContinuation(final ConfigUpdateCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The top bit marks a resumption, so onConfigState does not use its null argument.
        this.label |= 0x80000000;
        return collector.onConfigState(null, (Continuation) this);
    }
}
