/*
 * Follows the same resume path as MethodContinuation: t records the value, ORs Integer.MIN_VALUE
 * into label and re-enters owner.load, passing itself as the continuation.
 */
package app.vmdetail;

public final class StateContinuation extends qa.c_2 {

    public Object result;

    public int label;

    public final MapContinuationState owner;

    public StateContinuation(MapContinuationState owner, kotlin.coroutines.Continuation completion) {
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
