/*
 * Holds the state for a suspended FlowAction.m call and keeps the FlowAction it must call again.
 */
package app.plugin;

import app.dispatch.FlowAction;

public final class ChangeContinuation extends qa.c_2 {
    public Object index;
    public int obj;
    public final FlowAction collector;

    public ChangeContinuation(FlowAction flowAction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowAction;
    }

    @Override
    public final Object t(Object obj) {
        this.index = obj;
        this.obj |= Integer.MIN_VALUE;
        // t first saves the result and sets the sign bit of obj, then calls m again with null and
        // this object.
        return this.collector.m(null, this);
    }
}
