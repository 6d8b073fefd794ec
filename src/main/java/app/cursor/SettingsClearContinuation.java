/*
 * Keeps the progress of one suspended PreferenceLoader call. When the call resumes, this object
 * saves the delivered value in result, flags label and hands itself back to the loader to
 * continue.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;
import kotlin.coroutines.Continuation;
import app.coroutines.PreferenceLoader;

public final class SettingsClearContinuation extends InterceptedContinuation {
    public final PreferenceLoader store;
    public Object result;
    public int label;

    public SettingsClearContinuation(PreferenceLoader preferenceLoader, Continuation continuation) {
        super(continuation);
        this.store = preferenceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so the resumed value reaches the loader only through this
        // object's result field.
        return this.store.invokeSuspend(null, this);
    }
}
