package app.input

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input of the app's overlays. Kind 1 (a dialog's scrim, ComposeContentLambda kind 0): a tap runs the
 * dismiss callback that [target] (a State of a Function0) holds at that moment.
 */
class PointerHandlers(@JvmField val kind: Int, @JvmField val target: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { ((target as State<*>).value as? Function0<*>)?.invoke() })
    }
}
