/*
 * Continuation for a suspended SearchStageRunner.emit call. On resume it stores the result and
 * calls emit again with null and itself.
 */
package app.home.screen;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import galronix.ui.SearchStageRunner;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchStageRunner this$0;

    public SuspendingContinuation(SearchStageRunner searchStageRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = searchStageRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits, before emit is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
