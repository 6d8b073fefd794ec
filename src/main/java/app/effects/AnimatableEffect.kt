package app.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The floating ball's fade (kind 2), run again on each interaction: the ball shows at full
 * alpha, and while the control panel is closed it dims after [IDLE_MILLIS].
 */
class AnimatableEffect(
    private val alpha: Animatable<Float, *>,
    private val durationMillis: Int,
    private val panelVisible: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        alpha.animateTo(1f, tween(durationMillis))
        if (!panelVisible) {
            delay(IDLE_MILLIS)
            alpha.animateTo(IDLE_ALPHA, tween(durationMillis))
        }
    }

    private companion object {
        const val IDLE_MILLIS = 3000L
        const val IDLE_ALPHA = 0.5f
    }
}
