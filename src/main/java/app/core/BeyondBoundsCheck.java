/*
 * Checks on demand whether the owning `LazyListNode` can lay out items beyond the interval held in
 * a shared `Ref` in one direction. `a()` reads `Ref.element` at call time, so it sees later
 * updates to that interval.
 */
package app.core;

public final class BeyondBoundsCheck implements j2.e_2 {
    public final LazyListNode owner;
    public final kotlin.jvm.internal.Ref.ObjectRef state;
    public final int direction;

    public BeyondBoundsCheck(LazyListNode owner, kotlin.jvm.internal.Ref.ObjectRef state, int direction) {
        this.owner = owner;
        this.state = state;
        this.direction = direction;
    }

    @Override // j2.e_2
    public final boolean a() {
        return this.owner.canLoadBeyond((Interval) this.state.element, this.direction);
    }
}
