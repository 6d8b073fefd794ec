/*
 * Holds the arguments of one SkeletonComponents.SkeletonGrid call and replays that call each time
 * it is invoked with a composer, taking its flags from v0.p_2.L(1) rather than from the Integer it
 * receives.
 */
package app.ui.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import v0.f0_2;

public final class ActionLambda implements Function2 {
    public final Modifier modifier;
    public final int enableHeader;
    public final float horizontalPadding;
    public final int rows;
    public final float verticalPadding;

    /**
     * The argument order differs from the field order: rows comes second and enableHeader third.
     */
    public ActionLambda(Modifier modifier, int rows, int enableHeader, float horizontalPadding, float verticalPadding, int i) {
        this.modifier = modifier;
        this.rows = rows;
        this.enableHeader = enableHeader;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = v0.p_2.L(1);
        SkeletonComponents.SkeletonGrid(this.modifier, this.rows, this.enableHeader, this.horizontalPadding, this.verticalPadding, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
