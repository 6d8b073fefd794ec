/*
 * Keeps the step label and last resumed value for a suspended PreferenceLoader.m call; t saves the
 * value, sets the resumption flag and re-enters m, passing null plus this object.
 */
package synotix;

import app.coroutines.PreferenceLoader;

public final class ScreenReadContinuation extends qa.c_2 {
    public final PreferenceLoader this$0;
    public Object result;
    public int label;

    public ScreenReadContinuation(PreferenceLoader preferenceLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = preferenceLoader;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.m(null, this);
    }
}
