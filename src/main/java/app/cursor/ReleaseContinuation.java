/*
 * Keeps a suspended PreferenceLoader call; resuming writes the incoming value to result, sets only
 * the sign bit of label, and re-enters PreferenceLoader.invokeSuspend with null and this object as
 * continuation.
 */
package app.cursor;

import app.coroutines.PreferenceLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * PreferenceLoader 挂起时使用的 Continuation。
 */
public final class ReleaseContinuation extends ContinuationImpl {

    public final PreferenceLoader caller;

    public Object result;
    public int label;

    public ReleaseContinuation(PreferenceLoader caller, Continuation completion) {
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
