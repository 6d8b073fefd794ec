package f0

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The release build's merged pointer handlers (kind 1): the screen editor's save row. A press on the row while
 * saving is not enabled shows the form's errors ([onShowErrors], the Function0 held in its state).
 */
class SaveRowPressHandler(private val enabledState: State<*>, private val kind: Int, private val onShowErrors: State<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            if (enabledState.value != true) {
                (onShowErrors.value as? Function0<*>)?.invoke()
            }
        }
    }
}
