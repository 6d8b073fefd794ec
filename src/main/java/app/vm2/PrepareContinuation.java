/*
 * Resume state for PrivShellSession.queryVerifyStatus. invokeSuspend saves the resumed value in
 * result, sets label's sign bit and calls queryVerifyStatus with itself as the only argument.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrivShellSession this$0;

    public PrepareContinuation(PrivShellSession privShellSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = privShellSession;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryVerifyStatus(this);
    }
}
