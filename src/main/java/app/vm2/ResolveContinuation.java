/*
 * Resume state for the static LaunchSteps.runLoadPhases, with shell, setting, saved, boxed, count
 * and timestamp fields and no owner. invokeSuspend records the resumed value, sets label's sign
 * bit and calls runLoadPhases with itself as the last argument.
 */
package app.vm2;

import app.activation.ActivationShell;
import app.launch.LaunchSteps;
import app.vm.model.SolvoZaSetting;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public int label;
    public ActivationShell shell;
    public SolvoZaSetting setting;
    public Object saved;
    public Integer boxed;
    public int count;
    public long timestamp;
    public Object result;

    public ResolveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return LaunchSteps.runLoadPhases(null, 0, null, 0L, null, null, null, this);
    }
}
