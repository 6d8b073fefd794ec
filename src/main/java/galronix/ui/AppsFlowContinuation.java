/*
 * Holds the suspended state of a PreferenceLoader.emit call. On resume it stores the result, sets
 * the sign bit of label while keeping its low bits (label 1 becomes 0x80000001), and calls emit
 * again with itself.
 */
package galronix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.coroutines.PreferenceLoader;

public final class AppsFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceLoader loader;

    public AppsFlowContinuation(PreferenceLoader preferenceLoader, Continuation continuation) {
        super(continuation);
        this.loader = preferenceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.emit(null, this);
    }
}
