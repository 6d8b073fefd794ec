/*
 * Carries one suspended PreferenceLoader call across a suspension. When resumed it keeps the
 * delivered value in result, flags label and passes itself back into the loader.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;
import kotlin.coroutines.Continuation;
import app.coroutines.PreferenceLoader;

public final class SettingsFlagContinuation extends InterceptedContinuation {
    public final PreferenceLoader store;
    public Object result;
    public int label;

    public SettingsFlagContinuation(PreferenceLoader preferenceLoader, Continuation continuation) {
        super(continuation);
        this.store = preferenceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Nothing is passed as the first argument; the resumed value reaches the loader solely
        // through this object.
        return this.store.invokeSuspend(null, this);
    }
}
