// A readable alias of androidx.compose.animation.core.AnimationSpecKt.
package app.animcore

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object AnimationSpecs {
    /** tween(durationMillis, easing); mask bit 1: delay left at 0 */
    @JvmStatic fun <T> tweenSpec(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> = tween(durationMillis, 0, easing)
}
