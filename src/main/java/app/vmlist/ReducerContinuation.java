/*
 * Carries a suspended runner.m call: t stores the value it receives in result, sets the top bit of
 * label, and calls runner.m(null, this) again with this same object.
 */
package app.vmlist;

import galronix.ui.SearchStageRunner;

public final class ReducerContinuation extends qa.c_2 {
    public int label;
    public Object result;
    public final SearchStageRunner runner;

    public ReducerContinuation(SearchStageRunner searchStageRunner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.runner = searchStageRunner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.runner.m(null, this);
    }
}
