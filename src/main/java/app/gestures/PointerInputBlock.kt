package app.gestures

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * A pointer input block, by kind. Kind 1, the locked float window's picture: a drag moves the window
 * ([onDrag] gets the drag's x and y change and the pointer's x and y, in pixels) and its end is reported
 * ([onDragEnd]); a tap is reported to [onTap] (with no machine id: the picture shows the window's own VM).
 */
class PointerInputBlock(
    @Suppress("UNUSED_PARAMETER") first: Any?,
    private val onDrag: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val onDragEnd: () -> Any?,
    private val onTap: (Any?) -> Any?,
    private val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        check(kind == 1) { "PointerInputBlock kind $kind" }
        coroutineScope {
            // Both started at once, so that they see the first down on the picture.
            launch(start = CoroutineStart.UNDISPATCHED) {
                detectDragGestures(onDragEnd = { onDragEnd() }) { change, amount ->
                    change.consume()
                    onDrag(amount.x, amount.y, change.position.x, change.position.y)
                }
            }
            launch(start = CoroutineStart.UNDISPATCHED) { detectTapGestures(onTap = { onTap(null) }) }
        }
    }
}
