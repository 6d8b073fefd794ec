/*
 * Resume object for MapContinuationState.load: t stores the resumed value in result, sets the sign
 * bit of label while keeping its lower bits, and calls load again with null and itself.
 */
package app.vmdetail;

public final class MethodContinuation extends qa.c_2 {

    public Object result;

    public int label;

    public final MapContinuationState owner;

    public MethodContinuation(MapContinuationState owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
