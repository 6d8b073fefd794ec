/*
 * Resume state for DispatchCoroutine.collect. After saving the resumed value and setting the sign
 * bit of label, invokeSuspend re-enters collect with a null first argument and itself.
 */
package app.vm2;

import app.coroutines.DispatchCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchCoroutine owner;

    public CacheContinuation(DispatchCoroutine dispatchCoroutine, Continuation continuation) {
        super(continuation);
        this.owner = dispatchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
