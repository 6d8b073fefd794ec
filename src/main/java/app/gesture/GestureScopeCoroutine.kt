package app.gesture

import androidx.compose.ui.input.pointer.PointerInputScope
import app.dispatch.GestureHandler
import kotlinx.coroutines.CoroutineScope

/** VmSetupCoroutine variant 0's block, run in its own coroutine scope. Its one caller shows no body: it throws. */
class GestureScopeCoroutine(
    val pointerScope: PointerInputScope,
    val handler: GestureHandler,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("GestureScopeCoroutine kind $kind: no caller shows its body")
}
