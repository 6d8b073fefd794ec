package app.solvoza

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.unit.IntSizeValue
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The floating ball and control panel's lambdas (FloatingControlOverlay.FloatingControlPanel).

private fun IntSize.packed(): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** Stores the measured size of the full-screen box (kind 0). */
class StoreSizeLambda(private val size: MutableState<Any?>, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(measured: IntSize) {
        size.value = IntSizeValue(measured.packed())
    }
}

/**
 * Places the ball once the container is measured: on the end edge, inside the margin, halfway
 * down; a later run (the container or the insets changed) keeps the ball where it is, inside the
 * new bounds. Then the panel and the ball may compose.
 */
class InitialPositionEffect(
    private val packedSize: Long,
    private val offsetX: Animatable<Float, *>,
    private val maxX: Float,
    private val margin: Int,
    private val minX: Float,
    private val offsetY: Animatable<Float, *>,
    private val minY: Float,
    private val maxY: Float,
    private val positioned: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (packedSize == 0L) return
        if (positioned.value == true) {
            offsetX.snapTo(offsetX.value.coerceIn(minX, maxX))
            offsetY.snapTo(offsetY.value.coerceIn(minY, maxY))
        } else {
            offsetX.snapTo((maxX - margin).coerceIn(minX, maxX))
            offsetY.snapTo(minY + (maxY - minY) / 2f)
        }
        positioned.value = true
    }
}

/** A tap on the scrim closes the controls (kind 0). */
class DismissClickLambda(private val kind: Int, private val onEvent: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        onEvent(ToggleControls)
    }
}

/** A tap on the ball: the ball's fade restarts and the controls open or close (kind 0). */
class BallClickLambda(private val onEvent: Function1<Any?, Any?>, private val interactions: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        interactions.intValue += 1
        onEvent(ToggleControls)
    }
}

/** The panel's place: beside the ball, on the side with room, inside the insets. */
class PanelOffsetLambda(
    private val ballX: Animatable<Float, *>,
    private val ballY: Animatable<Float, *>,
    private val ballSize: Int,
    private val panelWidth: Int,
    private val gap: Int,
    private val insetLeft: Int,
    private val insetTop: Int,
    private val insetRight: Int,
    private val insetBottom: Int,
    private val panelHeight: MutableIntState,
    private val containerSize: MutableState<Any?>,
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        val packed = IntSizeValue.unbox(containerSize.value!!)
        val width = (packed shr 32).toInt()
        val height = packed.toInt()
        val x = ballX.value.roundToInt()
        val y = ballY.value.roundToInt()
        val onRight = x + ballSize / 2 >= width / 2
        val panelX = if (onRight) x - gap - panelWidth else x + ballSize + gap
        val maxPanelX = (width - insetRight - panelWidth).coerceAtLeast(insetLeft)
        val maxPanelY = (height - insetBottom - panelHeight.intValue).coerceAtLeast(insetTop)
        val panelY = y + ballSize / 2 - panelHeight.intValue / 2
        return IntOffset(panelX.coerceIn(insetLeft, maxPanelX), panelY.coerceIn(insetTop, maxPanelY))
    }
}

/** Mode 0 stores the panel's measured height; mode 1 hides the panel's layer until it is measured. */
class PanelMeasureLambda(private val panelHeight: MutableIntState, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (mode == 0) {
            panelHeight.intValue = (value as IntSize).height
        } else {
            (value as GraphicsLayerScope).alpha = if (panelHeight.intValue > 0) 1f else 0f
        }
    }
}

/** The ball's place, inside its bounds. */
class BallOffsetLambda(
    private val offsetX: Animatable<Float, *>,
    private val minX: Float,
    private val maxX: Float,
    private val offsetY: Animatable<Float, *>,
    private val minY: Float,
    private val maxY: Float,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset =
        IntOffset(offsetX.value.coerceIn(minX, maxX).roundToInt(), offsetY.value.coerceIn(minY, maxY).roundToInt())
}

/** The ball's layer: its fade, pivoting on the edge it sits at (kind 0). */
class BallLayerLambda(
    private val alpha: Animatable<Float, *>,
    private val ballSize: Int,
    private val onRight: MutableState<Any?>,
    private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = alpha.value
        layer.transformOrigin = TransformOrigin(if (onRight.value == true) 1f else 0f, 0.5f)
    }
}

/** Dragging the ball moves it inside its bounds; on release it snaps to the nearer side edge. */
class BallDragHandler(
    private val interactions: MutableIntState,
    private val scope: CoroutineScope,
    private val offsetX: Animatable<Float, *>,
    private val minX: Float,
    private val maxX: Float,
    private val margin: Int,
    private val snapDuration: Int,
    private val onRight: MutableState<Any?>,
    private val offsetY: Animatable<Float, *>,
    private val minY: Float,
    private val maxY: Float,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        val snap = {
            FloatingControlOverlay.snapToEdge(scope, offsetX, minX, maxX, margin, snapDuration) { side: Any? ->
                onRight.value = side
                Unit
            }
        }
        detectDragGestures(
            onDragStart = { interactions.intValue += 1 },
            onDragEnd = snap,
            onDragCancel = snap,
        ) { change, amount ->
            change.consume()
            scope.launch {
                offsetX.snapTo((offsetX.value + amount.x).coerceIn(minX, maxX))
                offsetY.snapTo((offsetY.value + amount.y).coerceIn(minY, maxY))
            }
        }
    }
}

/** Moves the ball to its snap target. */
class SnapAnimationEffect(
    private val offset: Animatable<Float, *>,
    private val target: Float,
    private val durationMillis: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offset.animateTo(target, tween(durationMillis))
    }
}

/** The control panel's content inside its visibility animation (ContentLambda's control sheet). */
class ControlPanelContent(
    state: SolvoZaUiState,
    visible: Boolean,
    callbacks: SolvoZaCallbacks,
    onEvent: Function1<*, *>,
    onExit: Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> by ContentLambda(state, visible, callbacks, onEvent, onExit)

/** Recomposes the floating controls. */
class FloatingControlPanelRecompose(
    private val visible: Boolean,
    private val state: SolvoZaUiState,
    private val onEvent: Function1<*, *>,
    private val onExit: Function0<*>,
    private val callbacks: SolvoZaCallbacks,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FloatingControlOverlay.FloatingControlPanel(visible, state, onEvent, onExit, callbacks, v0.f0_2.w(composer), v0.p_2.L(changed or 1))
        return Unit
    }
}

/** Recomposes the ball's badge. */
class ControlPanelTitleRecompose(
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FloatingControlOverlay.ControlPanelTitle(v0.p_2.L(changed or 1), defaults, modifier, v0.f0_2.w(composer))
        return Unit
    }
}

/** The ball's content: the controls badge. */
object FloatingBallContent {
    @JvmField
    val content: @Composable () -> Unit = {
        FloatingControlOverlay.ControlPanelTitle(0, 1, null, v0.f0_2.w(currentComposer))
    }
}
