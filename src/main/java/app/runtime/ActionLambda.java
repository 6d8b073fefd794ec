/*
 * Captures five arguments and an arity int so that a composable call can be replayed later through
 * n(composer, changed), and kind picks one of five calls. The changed argument of n is never read,
 * so the flags passed on come only from arity through v0.p_2.L. Kinds 0, 2 and 4 expect a
 * LoadState in first. Kinds 1 and 3 read first to fifth in their own order.
 */
package app.runtime;

import app.ui.util.UiHelpers;

public final class ActionLambda implements ya.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int arity;

    /**
     * Used when the LoadState comes last: it goes into first, and arg1 to arg4 fill second to
     * fifth.
     */
    public ActionLambda(Object arg1, Object arg2, Object arg3, Object arg4, LoadState loadState, int arity, int kind) {
        this.kind = kind;
        this.second = arg1;
        this.third = arg2;
        this.fourth = arg3;
        this.fifth = arg4;
        this.first = loadState;
        this.arity = arity;
    }

    /**
     * Stores the arguments in the order given.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, int arity, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.arity = arity;
    }

    @Override // ya.e_2
    public final Object n(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((LoadState) this.first).invoke4(this.second, this.third, this.fourth, this.fifth, (v0.f0_2) composer, v0.p_2.L(this.arity) | 1);
                return ka.r_2.a;
            case 1:
                g5.k_2.c((androidx.compose.ui.Modifier) this.first, (g5.i_2) this.second, (l1.d_2) this.third, (j2.i_2) this.fourth, (s1.v_2) this.fifth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            case 2:
                UiHelpers.SessionPageContent((m7.e_2) this.second, (String) this.third, (androidx.compose.ui.Modifier) this.fourth, (String) this.fifth, (LoadState) this.first, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            case 3:
                o.c_2.c((o.q1_2) this.first, (o.n1_2) this.second, (Float) this.third, (Float) this.fourth, (o.x_2) this.fifth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            default:
                s0.g0_2.a((androidx.compose.material3.ColorScheme) this.second, (androidx.compose.material3.MotionScheme) this.third, (androidx.compose.material3.Shapes) this.fourth, (androidx.compose.material3.Typography) this.fifth, (LoadState) this.first, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
        }
    }
}
