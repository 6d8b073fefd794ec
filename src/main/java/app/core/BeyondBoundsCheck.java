package app.core;

/**
 * Reads state.a on every call, so it always checks the interval current at that moment, not the
 * one present at construction.
 */
public final class BeyondBoundsCheck implements j2.e_2 {
    public final LazyListNode owner;
    public final za.t_2 state;
    public final int direction;

    public BeyondBoundsCheck(LazyListNode owner, za.t_2 state, int direction) {
        this.owner = owner;
        this.state = state;
        this.direction = direction;
    }

    @Override // j2.e_2
    public final boolean a() {
        return this.owner.canLoadBeyond((Interval) this.state.a, this.direction);
    }
}
