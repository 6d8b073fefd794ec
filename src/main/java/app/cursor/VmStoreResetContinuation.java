/*
 * Holds the state of a suspended SettingsLoader call. On resumption the incoming value goes into
 * result, label is flagged, and the loader is re-entered with this object.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;
import kotlin.coroutines.Continuation;

public final class VmStoreResetContinuation extends InterceptedContinuation {
    public final SettingsLoader repository;
    public Object result;
    public int label;

    public VmStoreResetContinuation(SettingsLoader settingsLoader, Continuation continuation) {
        super(continuation);
        this.repository = settingsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // With a null first argument, only result carries the resumed value into the loader.
        return this.repository.invokeSuspend(null, this);
    }
}
