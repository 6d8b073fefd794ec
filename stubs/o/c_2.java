// The release build's name for androidx.compose.animation.core top-level functions that R8 merged into
// one class (AnimationSpecKt, InfiniteTransitionKt, VectorConvertersKt).
package o;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.FloatCompanionObject;

public final class c_2 {
    private static final java.lang.invoke.MethodHandle REPEATABLE = l1.JvmNames.find(AnimationSpecKt.class,
            "infiniteRepeatable-9IiC70o$default", InfiniteRepeatableSpec.class, DurationBasedAnimationSpec.class,
            RepeatMode.class, long.class, int.class, Object.class);
    public static final TwoWayConverter k = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    /** tween(durationMillis, easing); mask bit 1: delay left at 0, bit 2: the easing left at its default */
    public static <T> TweenSpec<T> v(int durationMillis, int mask, Easing easing) {
        return AnimationSpecKt.tween(durationMillis, 0, (mask & 4) != 0 ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** infiniteRepeatable(animation, repeatMode); mask bit 2: initialStartOffset left at its default */
    public static InfiniteRepeatableSpec q(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        try {
            return (InfiniteRepeatableSpec) REPEATABLE.invoke(animation, repeatMode, 0L, mask, (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static InfiniteTransition r(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    public static State h(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec animationSpec, String label, Composer composer, int changed, int mask) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer,
                changed, mask);
    }

    /** Offset.VectorConverter for the boxed offset (r1.a_2) the sort page's Animatable holds: its packed x and y */
    public static final TwoWayConverter p = VectorConvertersKt.TwoWayConverter(
            (r1.a_2 box) -> new androidx.compose.animation.core.AnimationVector2D(Float.intBitsToFloat((int) (box.a >> 32)),
                    Float.intBitsToFloat((int) box.a)),
            (androidx.compose.animation.core.AnimationVector2D v) -> new r1.a_2(
                    (long) Float.floatToRawIntBits(v.getV1()) << 32 | Float.floatToRawIntBits(v.getV2()) & 0xffffffffL));

    /** IntOffset.VectorConverter (the placement animation, app.core.PlaybackController) */
    public static final TwoWayConverter q = VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.IntOffset.Companion);

    /** Animatable(initialValue), visibilityThreshold left at Spring.DefaultDisplacementThreshold */
    public static androidx.compose.animation.core.Animatable a(float initialValue) {
        return androidx.compose.animation.core.AnimatableKt.Animatable(initialValue, 0.01F);
    }

    /** snap() */
    public static androidx.compose.animation.core.SnapSpec t() {
        return AnimationSpecKt.snap(0);
    }

    /** the coroutine context's animation duration scale */
    public static float p(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(context);
    }

    private static final java.lang.invoke.MethodHandle SPRING = l1.JvmNames.find(
            androidx.compose.animation.core.AnimationSpecKt.class, "spring$default",
            androidx.compose.animation.core.SpringSpec.class, float.class, float.class, Object.class, int.class,
            Object.class);

    /** spring(dampingRatio, stiffness, visibilityThreshold), the arguments whose bit is set in mask taking
     * their defaults */
    public static androidx.compose.animation.core.SpringSpec u(float dampingRatio, float stiffness,
            Object visibilityThreshold, int mask) {
        try {
            return (androidx.compose.animation.core.SpringSpec) SPRING.invoke(dampingRatio, stiffness,
                    visibilityThreshold, mask, (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /**
     * transition.animateFloat's createTransitionAnimation(initialValue, targetValue, animationSpec), with the Float
     * converter and the default label "FloatAnimation" that the release build dropped from the call.
     */
    public static State n(androidx.compose.animation.core.Transition transition, Float initialValue, Float targetValue,
            androidx.compose.animation.core.FiniteAnimationSpec animationSpec, Composer composer, int changed) {
        return androidx.compose.animation.core.TransitionKt.createTransitionAnimation(transition, initialValue, targetValue,
                animationSpec, k, "FloatAnimation", composer, changed);
    }

    /** Stand-in for the name ScreenLambda kind 3 copies a frame into its animatable's state by; that kind is not built. */
    public static void w(AnimationScopeInternals frame, AnimationStateInternals state) {
        throw new UnsupportedOperationException("ScreenLambda kind 3 is not built in this program");
    }
}
