/*
 * Holds the resume state for a suspended DragState.animate call. When resumed, t stores the
 * incoming value in result, sets the top bit of stateBits and calls owner.animate again with
 * itself, passing null or 0 for every other argument.
 */
package app.internal;

public final class AnimateContinuation extends qa.c_2 {
    public ya.c_2 callback;
    public Object result;
    public int stateBits;
    public final DragState owner;

    public AnimateContinuation(DragState dragState, qa.c_2 continuation) {
        super(continuation);
        this.owner = dragState;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE; // 0x80000000
        return this.owner.animate(null, 0.0f, null, this);
    }
}
