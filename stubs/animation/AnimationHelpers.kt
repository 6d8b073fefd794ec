// A readable alias of androidx.compose.animation.core.AnimationSpecKt.
package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object AnimationHelpers {
    /** The default animation spec of a transition's value (spring with its defaults). */
    @JvmField val DEFAULT_SPEC: androidx.compose.animation.core.SpringSpec<Float> = androidx.compose.animation.core.spring()

    /** tween(durationMillis, easing); mask bit 1: delay left at 0 */
    @JvmStatic fun <T> tween(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis, 0, easing)

    @JvmStatic fun <T> animationSpec(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis, 0, easing)
}
