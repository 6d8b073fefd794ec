/*
 * Coroutine state for RestoreManager.cancelRestore; savedManager and savedIndex keep what the
 * function needs after it resumes, and the top bit set on label tells the callee this is a
 * resumption.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelRestoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final RestoreManager manager;

    public RestoreManager savedManager;
    public int savedIndex;

    public CancelRestoreContinuation(final RestoreManager manager, final ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return manager.cancelRestore(0, this);
    }
}
