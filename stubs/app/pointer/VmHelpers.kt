// A readable alias of androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: pointerInput with
// the block as the release build hands it (a suspend PointerInputScope lambda), keyed on Unit.
package app.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object VmHelpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun pointerInput(modifier: Modifier, block: Any): Modifier {
        val handler = block as suspend PointerInputScope.() -> Unit
        return modifier.pointerInput(Unit) { handler() }
    }
}
