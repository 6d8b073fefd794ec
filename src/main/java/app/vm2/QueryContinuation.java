/*
 * Resume state for BootEventCollector.handleBootEvent, with a collector field and a BackupState.
 * invokeSuspend stores the resumed value, sets label's sign bit and calls handleBootEvent(null,
 * this).
 */
package app.vm2;

import app.vm.model.BackupState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public BootEventCollector collector;
    public BackupState state;
    public Object result;
    public int label;

    public final BootEventCollector this$0;

    public QueryContinuation(BootEventCollector bootEventCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = bootEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // The sign bit is added without touching the low bits: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleBootEvent(null, this);
    }
}
