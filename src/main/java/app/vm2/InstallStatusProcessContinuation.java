/*
 * Suspended state of InstallStatusCollector.process, keeping the collector and the BackupState
 * being handled so process can finish with them after it resumes.
 */
package app.vm2;

import app.vm.model.BackupState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import galronix.ui.InstallStatusCollector;

public final class InstallStatusProcessContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final InstallStatusCollector collector;

    public InstallStatusCollector savedCollector;
    public BackupState savedState;

    public InstallStatusProcessContinuation(final InstallStatusCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The top bit marks a resumption, so process does not use its null argument.
        this.label |= 0x80000000;
        return collector.process(null, (Continuation) this);
    }
}
