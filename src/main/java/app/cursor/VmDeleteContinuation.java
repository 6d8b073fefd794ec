/*
 * Saves a suspended SettingsLoader call's state. On resumption it records the delivered value in
 * result, flags label and re-enters the loader's invokeSuspend with itself.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;
import kotlin.coroutines.Continuation;

public final class VmDeleteContinuation extends InterceptedContinuation {
    public final SettingsLoader repository;
    public Object result;
    public int label;

    public VmDeleteContinuation(SettingsLoader settingsLoader, Continuation continuation) {
        super(continuation);
        this.repository = settingsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // A null first argument is passed, so the resumed value reaches the loader only via
        // result.
        return this.repository.invokeSuspend(null, this);
    }
}
