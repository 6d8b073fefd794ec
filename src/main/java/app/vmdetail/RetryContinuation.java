package app.vmdetail;

import galronix.ui.SearchStageRunner;

/**
 * Continuation for runner. Each resume stores the result and calls runner.invoke with this object.
 */
public final class RetryContinuation extends qa.c_2 {
    public Object result;
    public int label;
    public final SearchStageRunner runner;

    public RetryContinuation(SearchStageRunner searchStageRunner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.runner = searchStageRunner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.runner.invoke(null, this);
    }
}
