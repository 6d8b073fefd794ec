/*
 * Holds the resume state for a suspended DragState.drag call. When resumed, t records the incoming
 * value, sets the top bit of stateBits and calls owner.drag again with itself, passing null or 0
 * for the rest.
 */
package app.internal;

public final class DragContinuation extends qa.c_2 {
    public Object result;
    public int stateBits;
    public final DragState owner;

    public DragContinuation(DragState dragState, qa.c_2 continuation) {
        super(continuation);
        this.owner = dragState;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE; // 0x80000000
        return this.owner.drag(null, 0.0f, null, this);
    }
}
