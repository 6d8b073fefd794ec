/*
 * Resumes SearchStageRunner.invoke after a suspension; Integer.MIN_VALUE sets the top bit of
 * label, which marks this object as an existing frame rather than a fresh call.
 */
package app.vm2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import galronix.ui.SearchStageRunner;

public final class FirstSearchStageContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final SearchStageRunner runner;

    public FirstSearchStageContinuation(final SearchStageRunner runner, final Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.runner.invoke((Object) null, (Continuation) this);
    }
}
