package app.effects

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.animation.AnimatedValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The release build's merged effect, picked by kind: 3, the magnifier position follows its target
 * (app.textfield.ComposeLambda kind 4): it animates to each new target, or jumps there when either end is unspecified.
 */
class TrackTargetLambda(
    private val target: State<Any?>,
    private val animated: AnimatedValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 3) { "unknown effect kind $kind" }
        snapshotFlow { target.value as Offset }.collect { next ->
            if (animated.animatable.value.isSpecified && next.isSpecified) {
                scope.launch { animated.animatable.animateTo(next, animated.spec) }
            } else {
                animated.animatable.snapTo(next)
            }
        }
    }
}
