/*
 * Suspended state for a SettingsLoader call; resuming stores the argument in result, sets label's
 * sign bit, and re-enters SettingsLoader.invokeSuspend with null and itself.
 */
package app.cursor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SettingsLoader 挂起时使用的 Continuation。
 */
public final class PurgeContinuation extends ContinuationImpl {

    public final SettingsLoader caller;

    public Object result;
    public int label;

    public PurgeContinuation(SettingsLoader caller, Continuation completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return caller.invokeSuspend(null, this);
    }
}
