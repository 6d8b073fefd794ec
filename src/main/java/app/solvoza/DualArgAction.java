/*
 * Adapts a stored count and Modifier to a two-argument callback: n casts its first argument to
 * v0.f0_2 and checks that the second is an Integer without using its value. It then passes count,
 * the Modifier and that object to one of four render calls, chosen by kind, and returns Unit. The
 * first constructor fixes kind 1 and the two-argument one fixes kind 3; the four-argument one
 * takes kind from its caller.
 */
package app.solvoza;

import app.vmpanel.PanelComposables;

public final class DualArgAction implements ya.e_2 {
    public final int kind;
    public final int count;
    public final androidx.compose.ui.Modifier tracker;

    public DualArgAction(int count, int mask, androidx.compose.ui.Modifier modifier) {
        kind = 1;
        this.count = count;
        this.tracker = modifier;
    }

    public DualArgAction(androidx.compose.ui.Modifier tracker, int mask, int count, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.count = count;
    }

    public DualArgAction(androidx.compose.ui.Modifier tracker, int count) {
        kind = 3;
        this.tracker = tracker;
        this.count = count;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                LoadDarkModeContinuation.render(v0.p_2.L(1), this.count, this.tracker, composer);
                break;
            case 1:
                int changed = v0.p_2.L(1);
                PanelComposables.render(this.count, changed, this.tracker, composer);
                break;
            case 2:
                f0.c_2.b(v0.p_2.L(1), this.count, this.tracker, composer);
                break;
            default:
                // Unlike the other branches, which pass L(1) and count as separate arguments, the
                // default branch folds count into the flags value: count 6 gives L(7) and count 1
                // gives L(1).
                int changedFlags = v0.p_2.L(this.count | 1);
                w.o_2.a(this.tracker, composer, changedFlags);
                break;
        }
        return ka.r_2.a;
    }
}
