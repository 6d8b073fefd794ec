// A readable alias of androidx.compose.animation.core.AnimationSpecKt (tween of a scroll's Float offsets).
package anim

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object AnimationHelpers {
    /** tween(durationMillis = duration, easing = easing) */
    @JvmStatic fun create(duration: Int, easing: Easing): TweenSpec<Float> = tween(duration, 0, easing)
}
