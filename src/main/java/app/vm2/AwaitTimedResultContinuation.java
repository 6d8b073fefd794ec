/*
 * Resumes PrivShellSession.awaitTimedResult after a suspension, storing the delivered value and
 * setting the top bit of label so the callee continues from its saved step.
 */
package app.vm2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitTimedResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final PrivShellSession session;

    public AwaitTimedResultContinuation(final PrivShellSession session, final ContinuationImpl continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        final Object awaitTimedResult = this.session.awaitTimedResult((Continuation) this);
        // A suspension marker passes straight back to the caller; a finished value is first passed
        // through ka.ResultBox.box.
        if (awaitTimedResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaitTimedResult;
        }
        return ka.ResultBox.box(awaitTimedResult);
    }
}
