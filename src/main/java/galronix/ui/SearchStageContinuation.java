/*
 * Holds a suspended state of runner.m, its last result and a label, and calls back into m when
 * resumed.
 */
package galronix.ui;

public final class SearchStageContinuation extends qa.c_2 {

    public Object result;

    public int label;

    public final SearchStageRunner runner;

    public SearchStageContinuation(SearchStageRunner runner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.runner.m(null, this);
    }
}
