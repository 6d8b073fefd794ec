/*
 * Continuation that resumes PreferenceLoader.onEntry: invokeSuspend stores the result, sets the
 * sign bit of label and re-enters onEntry with null and this continuation, which then carries the
 * saved state.
 */
package galronix.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.PreferenceLoader;

public final class LabelResolveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceLoader owner;

    public LabelResolveContinuation(PreferenceLoader preferenceLoader, Continuation continuation) {
        super(continuation);
        this.owner = preferenceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onEntry(null, this);
    }
}
