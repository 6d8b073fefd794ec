// A readable alias of androidx.compose.animation.core.EasingKt's curves (standard = FastOutSlowIn;
// entering elements decelerate, leaving ones accelerate, as Material's motion has them).
package app.easing

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

object Easings {
    @JvmField val standard: Easing = FastOutSlowInEasing
    @JvmField val enterEasing: Easing = LinearOutSlowInEasing
    @JvmField val exitEasing: Easing = FastOutLinearInEasing
}
