/*
 * Suspended state for SuspendBlock.emit; resuming keeps the argument in result, sets the sign bit
 * of label, and re-enters emit with a null value and this object as the continuation.
 */
package app.cursor;

import app.coroutines.SuspendBlock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SuspendBlock.emit() 挂起时使用的 Continuation。
 */
public final class OwnerContinuation extends ContinuationImpl {

    public final SuspendBlock caller;

    public Object result;
    public int label;

    public OwnerContinuation(SuspendBlock caller, Continuation completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return caller.emit(null, this);
    }
}
