package app.gesture

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The float window's pointer input (the ball, the title bar, the resize handle): a drag hands
 * [onDrag] its amount (x, y) and the pointer's position on the screen (x, y), in pixels, between [onStart]
 * and [onEnd]; a tap calls [onTap] (with no machine). Kind 1: drag and tap; kind 8: drag only.
 */
class InstallDeps(
    private val onStart: Function0<*>?,
    private val onDrag: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val onEnd: Function0<*>?,
    private val onTap: Function1<Any?, Any?>?,
    private val kind: Int,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        coroutineScope {
            // The finger's position on the screen, taken from each event before the detectors see it (the ball's window
            // follows the finger, so its position inside the node is no guide).
            var screen = Offset.Zero
            launch(start = CoroutineStart.UNDISPATCHED) {
                scope.awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Initial).motionEvent ?: continue
                        screen = Offset(event.rawX, event.rawY)
                    }
                }
            }
            val tap = onTap
            if (tap != null) {
                // Started at once, so that it sees the first down on a new window.
                launch(start = CoroutineStart.UNDISPATCHED) { scope.detectTapGestures(onTap = { tap(null) }) }
            }
            scope.detectDragGestures(
                onDragStart = { onStart?.invoke() },
                onDragEnd = { onEnd?.invoke() },
                onDragCancel = { onEnd?.invoke() },
            ) { change, amount ->
                change.consume()
                onDrag(amount.x, amount.y, screen.x, screen.y)
            }
        }
    }
}
