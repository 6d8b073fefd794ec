/*
 * Keeps a suspended SettingsLoader call's progress. When resumed it saves the delivered value in
 * result, flags label and hands itself back to the loader's invokeSuspend.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;
import kotlin.coroutines.Continuation;

public final class VmStoreClearContinuation extends InterceptedContinuation {
    public final SettingsLoader repository;
    public Object result;
    public int label;

    public VmStoreClearContinuation(SettingsLoader settingsLoader, Continuation continuation) {
        super(continuation);
        this.repository = settingsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument, so the resumed value reaches the loader only through
        // this object.
        return this.repository.invokeSuspend(null, this);
    }
}
