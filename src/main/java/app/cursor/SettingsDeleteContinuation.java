/*
 * Holds the state of a suspended PreferenceLoader call between suspensions. On resumption it
 * stores the incoming value in result, flags label and re-enters the loader's invokeSuspend with
 * itself.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;
import kotlin.coroutines.Continuation;
import app.coroutines.PreferenceLoader;

public final class SettingsDeleteContinuation extends InterceptedContinuation {
    public final PreferenceLoader store;
    public Object result;
    public int label;

    public SettingsDeleteContinuation(PreferenceLoader preferenceLoader, Continuation continuation) {
        super(continuation);
        this.store = preferenceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // A null first argument goes in, so the value delivered on resumption travels only in
        // result.
        return this.store.invokeSuspend(null, this);
    }
}
