package app.dispatch

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The gesture target VmSetupCoroutine's three setups hand to their listeners. Its one caller shows no
 * member of it, nor what the listeners below do with it: each throws when a gesture reaches it.
 */
open class GestureHandler

/** VmSetupCoroutine variant 1's per-gesture loop. */
class GestureLoop(val handler: GestureHandler, val kind: Int) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope): Unit =
        throw UnsupportedOperationException("GestureLoop kind $kind: no caller shows its body")
}

/** VmSetupCoroutine's drag start. */
class DragStartListener(val handler: GestureHandler, val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset): Unit =
        throw UnsupportedOperationException("DragStartListener kind $kind: no caller shows its body")
}

/** VmSetupCoroutine's drag end (kind 0) and cancel (kind 1). */
class DragStopListener(val handler: GestureHandler, val kind: Int) : () -> Unit {
    override fun invoke(): Unit =
        throw UnsupportedOperationException("DragStopListener kind $kind: no caller shows its body")
}

/** VmSetupCoroutine's drag step. */
class DragListener(val kind: Int, val handler: GestureHandler) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, amount: Offset): Unit =
        throw UnsupportedOperationException("DragListener kind $kind: no caller shows its body")
}
