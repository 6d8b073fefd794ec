/*
 * Replays SkeletonComponents.SkeletonDivider with the stored end, modifier and vertical flag each
 * time it is invoked with a composer, using flags from v0.p_2.L(1).
 */
package app.ui.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import v0.f0_2;

public final class CopyLambda implements Function2 {
    public final Modifier modifier;
    public final float end;
    public final boolean vertical;

    public CopyLambda(float end, Modifier modifier, boolean vertical, int i) {
        this.modifier = modifier;
        this.vertical = vertical;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = v0.p_2.L(1);
        // SkeletonDivider takes end first, the flags second and the composer fourth.
        SkeletonComponents.SkeletonDivider(this.end, changedFlags, this.modifier, composer, this.vertical);
        return Unit.INSTANCE;
    }
}
