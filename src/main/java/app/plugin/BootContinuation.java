/*
 * Holds the state for a suspended SearchStageRunner.m call and keeps the handler it must call
 * again.
 */
package app.plugin;

import galronix.ui.SearchStageRunner;

public final class BootContinuation extends qa.c_2 {
    public Object index;
    public int obj;
    public final SearchStageRunner handler;

    public BootContinuation(SearchStageRunner searchStageRunner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.handler = searchStageRunner;
    }

    @Override
    public final Object t(Object obj) {
        this.index = obj;
        // When t runs, it keeps the result in index, sets the sign bit of obj and calls m again
        // with null and this object.
        this.obj |= Integer.MIN_VALUE;
        return this.handler.m(null, this);
    }
}
