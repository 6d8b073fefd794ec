/*
 * Carries one suspended SettingsLoader call across a suspension. Resuming stores the delivered
 * value in result, flags label and passes itself back into the loader.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;
import kotlin.coroutines.Continuation;

public final class VmStoreWriteContinuation extends InterceptedContinuation {
    public final SettingsLoader repository;
    public Object result;
    public int label;

    public VmStoreWriteContinuation(SettingsLoader settingsLoader, Continuation continuation) {
        super(continuation);
        this.repository = settingsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so the loader receives the resumed value solely via result.
        return this.repository.invokeSuspend(null, this);
    }
}
