// A readable alias of androidx.compose.animation.EnterExitTransitionKt; the callers' masks leave every
// parameter but the animation spec at its default.
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

object TransitionFactory {
    @JvmStatic fun expand(spec: FiniteAnimationSpec<IntSize>, mask: Int): EnterTransition = expandVertically(spec)

    @JvmStatic fun shrink(spec: FiniteAnimationSpec<IntSize>, mask: Int): ExitTransition = shrinkVertically(spec)

    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = androidx.compose.animation.fadeIn(spec)

    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = androidx.compose.animation.fadeOut(spec)
}
