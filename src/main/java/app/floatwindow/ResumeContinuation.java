/*
 * Continuation that re-enters a SuspendBlock when resumed. invokeSuspend stores the incoming
 * result, sets the sign bit of suspendFlags with Integer.MIN_VALUE while keeping its other bits,
 * and calls delegate.invoke with 0 and itself.
 */
package app.floatwindow;

import app.blocks.SuspendBlock;

import coroutines.internal.InterceptedContinuation;

public final class ResumeContinuation extends InterceptedContinuation {

    public SuspendBlock savedBlock;
    public int savedIndex;
    public Object result;
    public int suspendFlags;
    public final SuspendBlock delegate;

    public ResumeContinuation(SuspendBlock lambda, InterceptedContinuation completion) {
        super(completion);
        this.delegate = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return delegate.invoke(0, this);
    }
}
