package app.solvoza

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * The block PointerDragHandler launches for each drag event: moves both screen offsets by the drag
 * amount, each kept inside its bounds (dragScreenOffset).
 */
class ScreenOffsetAnimation(
    private val xAnimatable: Animatable<Float, AnimationVector1D>,
    private val dragAmount: r1.a_2,
    private val xMin: Float,
    private val xMax: Float,
    private val yAnimatable: Animatable<Float, AnimationVector1D>,
    private val yMin: Float,
    private val yMax: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dragScreenOffset(xAnimatable, Offset(dragAmount.a), xMin, xMax, yAnimatable, yMin, yMax)
    }
}
