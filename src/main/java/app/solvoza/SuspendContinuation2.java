/*
 * t stores the resumed value and re-enters SolvoZaSurface.verifyIdentity with this frame, passing
 * 0 and null for the other arguments.
 */
package app.solvoza;

/** Continuation state for {@link SolvoZaSurface#verifyIdentity}. */
public final class SuspendContinuation2 extends qa.c_2 {
    public int state;
    public Object result;
    public SolvoZaSurface machine;
    public final SolvoZaSurface host;
    public Object arg2;
    public Object arg1;
    public int resultFlags;

    public SuspendContinuation2(SolvoZaSurface surface, qa.c_2 continuation) {
        super(continuation);
        this.host = surface;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and keeps any other flag bits.
        this.resultFlags |= Integer.MIN_VALUE;
        return SolvoZaSurface.verifyIdentity(this.host, 0, null, this);
    }
}
