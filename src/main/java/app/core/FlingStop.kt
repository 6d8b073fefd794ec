package app.core

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import java.util.concurrent.CancellationException

/**
 * Thrown by [FlingAnimation.animateTo] once the target item is laid out: it leaves the fling
 * steps and carries the item's offset and the animation state so far to the settle step.
 */
class FlingStop(
    val itemOffset: Float,
    val animationState: AnimationState<Float, AnimationVector1D>,
) : CancellationException()
