/*
 * Saves where a suspended PreferenceLoader call stands. Resuming records the incoming value in
 * result, flags label and re-enters the loader with this same object.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;
import kotlin.coroutines.Continuation;
import app.coroutines.PreferenceLoader;

public final class SettingsReadContinuation extends InterceptedContinuation {
    public final PreferenceLoader store;
    public Object result;
    public int label;

    public SettingsReadContinuation(PreferenceLoader preferenceLoader, Continuation continuation) {
        super(continuation);
        this.store = preferenceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here, so the loader gets the resumed value only from result.
        return this.store.invokeSuspend(null, this);
    }
}
