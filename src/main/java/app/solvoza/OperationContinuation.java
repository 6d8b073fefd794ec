/*
 * A continuation frame that re-enters SolvoZaSurface.shutdown when resumed. It passes itself so
 * that shutdown can read the saved result and label.
 */
package app.solvoza;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for SolvoZaSurface.shutdown, keeping its state between suspensions.
 */
public final class OperationContinuation extends ContinuationImpl {
    public SolvoZaSurface machine;
    public Object result;
    public int label;
    public final SolvoZaSurface owner;

    public OperationContinuation(SolvoZaSurface solvoZaSurface, ContinuationImpl continuation) {
        super(continuation);
        this.owner = solvoZaSurface;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry, while the lower bits keep the suspension
        // point. The machine field holds the surface across suspensions.
        this.label |= Integer.MIN_VALUE;
        return this.owner.shutdown(this);
    }
}
