// A readable alias of androidx.compose.animation.core top-level functions that R8 merged into one class
// (AnimationSpecKt, AnimatableKt, VectorConvertersKt).
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

object AnimationHelpers {
    @JvmField val dpConverter: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter

    /** tween(durationMillis, easing); mask bit 1: delay left at 0 */
    @JvmStatic fun <T> tween(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis, 0, easing)

    @JvmStatic fun <T> tweenSpec(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis, 0, easing)

    @JvmStatic fun animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}
