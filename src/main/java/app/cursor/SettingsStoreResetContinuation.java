/*
 * Keeps a suspended PreferenceLoader call's state between suspensions. When it resumes, the
 * delivered value goes into result, label is flagged, and the loader is re-entered with this
 * object.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;
import kotlin.coroutines.Continuation;
import app.coroutines.PreferenceLoader;

public final class SettingsStoreResetContinuation extends InterceptedContinuation {
    public final PreferenceLoader store;
    public Object result;
    public int label;

    public SettingsStoreResetContinuation(PreferenceLoader preferenceLoader, Continuation continuation) {
        super(continuation);
        this.store = preferenceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument, so only this object's result carries the resumed
        // value into the loader.
        return this.store.invokeSuspend(null, this);
    }
}
