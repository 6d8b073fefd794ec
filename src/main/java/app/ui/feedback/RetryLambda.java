/*
 * Replays SkeletonComponents.SkeletonBackground with the stored modifier, height and defaults when
 * invoked with a composer, passing the stored changed bits with bit 0 set through v0.p_2.L.
 */
package app.ui.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import v0.f0_2;

public final class RetryLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final float containerHeight;

    /**
     * The height comes second here, before changed and defaults.
     */
    public RetryLambda(Modifier modifier, float containerHeight, int changed, int defaults) {
        this.modifier = modifier;
        this.containerHeight = containerHeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = v0.p_2.L(this.changed | 1);
        SkeletonComponents.SkeletonBackground(this.modifier, this.containerHeight, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
