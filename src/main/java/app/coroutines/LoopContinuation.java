/*
 * Holds the state of a suspended TaskCenter.cancelTask call. t stores the resumed result, sets
 * label's sign bit and re-enters cancelTask with this object.
 */
package app.coroutines;

import qa.c_2;

public final class LoopContinuation extends c_2 {
    public final TaskCenter owner;

    public LoopContinuation(TaskCenter taskCenter, c_2 continuation) {
        super(continuation);
        this.owner = taskCenter;
    }

    public Object result;
    public String key;
    public int label;

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.cancelTask(null, this);
    }
}
