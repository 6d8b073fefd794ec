/*
 * Adapts a two-argument callback, taking a composer and an Integer, into one of six composable
 * calls picked by the kind set at construction, each given the stored lambda. Every kind except 4
 * uses the Integer only for a null check and passes a fixed value through v0.p_2.L. Kind 4 instead
 * reads the Integer as bits and either invokes the lambda itself or calls T on the composer.
 */
package app.core;

import activation.ui.FrameComposables;
import app.ui.feedback.SkeletonComponents;
import activation.ui.ActivationComposables;
import app.ui.feedback.KeyedCacheContinuation;

public final class DispatchAction implements ya.e_2 {
    public final int kind;
    public final f1.g_2 handler;

    public DispatchAction(f1.g_2 handler, int unused, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    /**
     * Sets kind to 4, the branch that invokes the handler directly instead of delegating.
     */
    public DispatchAction(f1.g_2 handler) {
        this.kind = 4;
        this.handler = handler;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        int kind = this.kind;
        v0.f0_2 composer = (v0.f0_2) p1;
        Integer changed = (Integer) p2;
        f1.g_2 composableLambda = this.handler;
        switch (kind) {
            case 0:
                // getClass throws NullPointerException on a null Integer, so a null second
                // argument fails before the delegate runs.
                changed.getClass();
                t_2.c(composableLambda, composer, v0.p_2.L(7));
                return ka.r_2.a;
            case 1:
                changed.getClass();
                FrameComposables.Frame(composableLambda, composer, v0.p_2.L(7));
                return ka.r_2.a;
            case 2:
                changed.getClass();
                // Passes 55 where the other delegating branches pass 7.
                SkeletonComponents.SkeletonContent(composableLambda, composer, v0.p_2.L(55));
                return ka.r_2.a;
            case 3:
                changed.getClass();
                ActivationComposables.vendorList(composableLambda, composer, v0.p_2.L(7));
                return ka.r_2.a;
            case 4:
                int intValue = changed;
                // For changed = 2, Q receives 0 and false; for 3 it receives 1 and true. When Q
                // returns false, T runs and the lambda is skipped.
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    composableLambda.e(w.p0_2.a, composer, 6);
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            // Covers kind 5 and every other value not matched above, including negatives.
            default:
                changed.getClass();
                KeyedCacheContinuation.Content(composableLambda, composer, v0.p_2.L(7));
                return ka.r_2.a;
        }
    }
}
