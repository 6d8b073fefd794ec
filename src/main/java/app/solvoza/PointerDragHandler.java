/*
 * Handles one drag callback: consumes the pointer change, then hands the drag amount, both
 * Animatables and their bounds to a new ScreenOffsetAnimation passed to nb.c0_2.v on the stored
 * scope. No state is kept between drags.
 */
package app.solvoza;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import za.Intrinsics;

public final class PointerDragHandler implements Function2 {

    public final CoroutineScope scope;
    public final androidx.compose.animation.core.Animatable xAnimatable;

    /**
     * xMin and xMax, like yMin and yMax below, are only forwarded to ScreenOffsetAnimation;
     * nothing here orders or checks them.
     */
    public final float xMin;

    public final float xMax;

    public final androidx.compose.animation.core.Animatable yAnimatable;

    public final float yMin;

    public final float yMax;

    public PointerDragHandler(CoroutineScope scope, androidx.compose.animation.core.Animatable xAnimatable, float xMin, float xMax, androidx.compose.animation.core.Animatable yAnimatable, float yMin, float yMax) {
        this.scope = scope;
        this.xAnimatable = xAnimatable;
        this.xMin = xMin;
        this.xMax = xMax;
        this.yAnimatable = yAnimatable;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) first;
        r1.a_2 dragAmount = new r1.a_2(r1.a_2.unbox(second));
        Intrinsics.g(change, "change");
        // Consumed before the hand-off, so other handlers that check isConsumed see this change as
        // taken.
        change.consume();
        nb.c0_2.v(this.scope, null, null, new ScreenOffsetAnimation(this.xAnimatable, dragAmount, this.xMin, this.xMax, this.yAnimatable, this.yMin, this.yMax, null), 3);
        return Unit.INSTANCE;
    }
}
