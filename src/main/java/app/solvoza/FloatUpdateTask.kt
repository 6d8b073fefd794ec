/*
 * Suspends while animating start toward target; the scope argument is not used.
 */
package app.solvoza

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class FloatUpdateTask(
    private val start: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    private val frames: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // tween reads frames as milliseconds, so 300 gives a 300 ms run; if the coroutine is
        // cancelled, the animation stops part-way.
        start.animateTo(target, tween(frames, easing = f7.Easings.b))
    }
}
