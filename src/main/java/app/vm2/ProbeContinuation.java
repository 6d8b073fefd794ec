/*
 * Resume state for the static LaunchSteps.runSuspendingLoad, with shell, name, setting, mode,
 * boxed Integer, count and timestamp fields and no owner reference. invokeSuspend saves the
 * resumed value, sets label's sign bit and calls runSuspendingLoad with itself as the last
 * argument.
 */
package app.vm2;

import app.activation.ActivationShell;
import app.launch.LaunchSteps;
import app.vm.model.BackupSpec;
import app.vm.model.SolvoZaSetting;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ActivationShell shell;
    public String name;
    public SolvoZaSetting setting;
    public BackupSpec mode;
    public Integer boxed;
    public int count;
    public long timestamp;

    public ProbeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return LaunchSteps.runSuspendingLoad(null, 0, null, 0L, null, null, null, this);
    }
}
