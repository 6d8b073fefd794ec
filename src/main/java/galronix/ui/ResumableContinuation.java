/*
 * Continuation for a SearchStageRunner call. On resume it stores the result, sets the sign bit of
 * label, and calls this$0.invoke again with itself.
 */
package galronix.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SearchStageRunner this$0;

    public ResumableContinuation(SearchStageRunner continuation, Continuation runner) {
        super(runner);
        this.this$0 = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits of label and adds only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
