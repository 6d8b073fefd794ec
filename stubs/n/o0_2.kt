// The release build's name for androidx.compose.animation.EnterExitTransitionKt (R8 named the functions in
// alphabetical order: expandVertically, fadeIn, fadeOut, shrinkVertically, slideInHorizontally,
// slideOutHorizontally). The callers' masks leave the other parameters at their defaults; the parameters R8
// dropped as constants (expandFrom/shrinkTowards) go back in as Alignment.Top.
package n

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object o0_2 {
    @JvmStatic fun a(spec: FiniteAnimationSpec<IntSize>, mask: Int): EnterTransition = expandVertically(spec, Alignment.Top)

    @JvmStatic fun b(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(spec)

    @JvmStatic fun c(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(spec)

    @JvmStatic fun d(spec: FiniteAnimationSpec<IntSize>, mask: Int): ExitTransition = shrinkVertically(spec, Alignment.Top)

    @JvmStatic fun e(spec: FiniteAnimationSpec<IntOffset>, initialOffsetX: (Int) -> Int): EnterTransition =
        slideInHorizontally(spec, initialOffsetX)

    @JvmStatic fun f(spec: FiniteAnimationSpec<IntOffset>, targetOffsetX: (Int) -> Int): ExitTransition =
        slideOutHorizontally(spec, targetOffsetX)
}
