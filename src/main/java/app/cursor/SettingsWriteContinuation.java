/*
 * Holds the state of a suspended PreferenceLoader call. On resumption it stores the delivered
 * value in result, flags label and gives itself back to the loader to go on.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;
import kotlin.coroutines.Continuation;
import app.coroutines.PreferenceLoader;

public final class SettingsWriteContinuation extends InterceptedContinuation {
    public final PreferenceLoader store;
    public Object result;
    public int label;

    public SettingsWriteContinuation(PreferenceLoader preferenceLoader, Continuation continuation) {
        super(continuation);
        this.store = preferenceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Since the first argument is null, the value from resumption reaches the loader only via
        // result.
        return this.store.invokeSuspend(null, this);
    }
}
