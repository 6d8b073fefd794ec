/*
 * A continuation frame for PreferenceLoader.load. On resume it stores the result, sets the top bit
 * of label, and calls load again with a null first argument and itself as the continuation.
 */
package app.solvoza;

import app.coroutines.PreferenceLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceLoader step;

    public StepContinuation(PreferenceLoader preferenceLoader, Continuation continuation) {
        super(continuation);
        this.step = preferenceLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.step.load(null, this);
    }
}
