/*
 * Continuation owned by a DispatchCoroutine. When t is called it saves the value in result, sets
 * the top bit of label, calls the owner's continueWith with null and itself, and returns that
 * call's result.
 */
package app.vmlist;

import app.coroutines.DispatchCoroutine;

public final class VmSuspendContinuation extends qa.c_2 {
    public Object result;
    public int label;
    public final DispatchCoroutine owner;

    public VmSuspendContinuation(DispatchCoroutine owner, kotlin.coroutines.Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public Object t(Object arg) {
        this.result = arg;
        int it = label;
        // Sets the top bit and keeps the lower bits, so label 1 becomes 0x80000001.
        int val = it | 0x80000000;
        label = val;
        DispatchCoroutine dispatchCoroutine = this.owner;
        Object continuation = dispatchCoroutine.continueWith(null, this);
        return continuation;
    }
}
