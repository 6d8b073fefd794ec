package app.rom.task

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Thin library-name class: foundation's TapGestureDetectorKt under the release build's name, with the
 * parameters its callers pass (the defaults mask last).
 */
object z2_2 {
    /** awaitFirstDown on the main pass (the mask leaves the pass at its default). */
    @JvmStatic
    suspend fun b(scope: AwaitPointerEventScope, @Suppress("UNUSED_PARAMETER") mask: Int): PointerInputChange {
        // The scope restricts suspension to its own members and extensions, so the call runs as a
        // block on it with this function's continuation.
        val firstDown: suspend AwaitPointerEventScope.() -> PointerInputChange = { awaitFirstDown() }
        return suspendCoroutineUninterceptedOrReturn { continuation -> firstDown.startCoroutineUninterceptedOrReturn(scope, continuation) }
    }

    /** detectTapGestures with only onTap (mask 7: double tap, long press and press at their defaults). */
    @JvmStatic
    fun d(scope: PointerInputScope, @Suppress("UNUSED_PARAMETER") unused: Any?, onTap: Function1<*, *>,
          continuation: Continuation<*>, @Suppress("UNUSED_PARAMETER") mask: Int): Any? {
        @Suppress("UNCHECKED_CAST")
        val tap = onTap as (Offset) -> Unit
        val detect: suspend () -> Unit = { scope.detectTapGestures(onTap = tap) }
        @Suppress("UNCHECKED_CAST")
        return detect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
