/*
 * Continuation that restarts PreferenceLoader.load when resumed. invokeSuspend saves the result,
 * sets the top bit of state while keeping the rest, and calls load with null and itself.
 */
package app.floatwindow;

import app.coroutines.PreferenceLoader;

import kotlin.coroutines.Continuation;
import coroutines.internal.InterceptedContinuation;

public final class SuspendContinuation extends InterceptedContinuation {

    public Object result;
    public int state;
    public final PreferenceLoader owner;

    public SuspendContinuation(PreferenceLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state = this.state | Integer.MIN_VALUE;
        return owner.load(null, this);
    }

}
