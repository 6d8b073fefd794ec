/*
 * Holds the resume state for a suspended DragState.fling call. When resumed, t records the value,
 * sets the top bit of stateBits and re-enters the static DragState.fling with the owner and
 * itself, passing null or 0 for the other arguments.
 */
package app.internal;

public final class FlingContinuation extends qa.c_2 {
    public Object result;
    public int stateBits;
    public final DragState owner;

    public FlingContinuation(DragState dragState, qa.c_2 continuation) {
        super(continuation);
        this.owner = dragState;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return DragState.fling(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
