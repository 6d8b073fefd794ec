/*
 * Draw callback with two modes, fixed by the constructor used and kept in variant. Mode 0 gives
 * d_2.v the color, a corner radius derived from centerRadiusFraction, and an alpha read from a
 * State. Mode 1 gives d_2.c0 the color, two points derived from padding values, and a stroke width
 * derived from centerRadiusFraction. Calls through g and through invoke behave the same.
 */
package app.ui.feedback;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import u1.d_2;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.PaddingValues;

public final class DrawBehindLambda implements ya.c_2 {
    public final long color;
    /**
     * This value is converted by u1.d_2.d0 before use: it becomes the corner radius in mode 0 and
     * the stroke width in mode 1.
     */
    public final float centerRadiusFraction;
    /**
     * Holds a State in mode 0 and the padding object in mode 1. invoke casts it according to
     * variant.
     */
    public final Object state;
    public final int variant;

    public DrawBehindLambda(float f, PaddingValues paddingValues, long j) {
        this.variant = 1;
        this.centerRadiusFraction = f;
        this.state = paddingValues;
        this.color = j;
    }

    public DrawBehindLambda(long j, float f, State animatedState) {
        this.variant = 0;
        this.color = j;
        this.centerRadiusFraction = f;
        this.state = animatedState;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                State animatedState = (State) this.state;
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float radiusPx = u1.d_2.d0(drawScope, this.centerRadiusFraction);
                // Two float bit patterns packed into one long (x in the high half, y in the low half)
                long cornerRadius = (((long) Float.floatToRawIntBits(radiusPx)) << 32) | (Float.floatToRawIntBits(radiusPx) & 4294967295L);
                // The State is read on every draw, so a changing value changes the alpha without
                // building a new lambda.
                float alpha = ((Number) animatedState.getValue()).floatValue();
                long color = this.color;
                d_2.v(drawScope, color, 0L, 0L, cornerRadius, null, alpha, 214);
                break;
            default:
                // The padding object passed to the constructor must also be a w.s1_2, or this cast
                // throws ClassCastException.
                w.s1_2 paddingValues = (w.s1_2) this.state;
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope2 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                float strokeWidth = u1.d_2.d0(drawScope2, this.centerRadiusFraction);
                LayoutDirection layoutDirection = LayoutDirection.Ltr;
                // Both x values use LayoutDirection.Ltr, whatever the layout direction. The start
                // y comes from the padding's b field, converted by d0.
                long start = (((long) Float.floatToRawIntBits(u1.d_2.d0(drawScope2, w.c_2.j(paddingValues, layoutDirection)))) << 32) | (Float.floatToRawIntBits(u1.d_2.d0(drawScope2, paddingValues.b)) & 4294967295L);
                // Both ends share one x. End y is the low half of u1.d_2.e(drawScope2) minus converted
                // d, for example 200 − 16 = 184.
                long end = (((long) Float.floatToRawIntBits(u1.d_2.d0(drawScope2, w.c_2.j(paddingValues, layoutDirection)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (u1.d_2.e(drawScope2) & 4294967295L)) - u1.d_2.d0(drawScope2, paddingValues.d)) & 4294967295L);
                long color2 = this.color;
                d_2.c0(drawScope2, color2, start, end, strokeWidth, 0, null, 0.0f, 496);
                break;
        }
        return Unit.INSTANCE;
    }
}
