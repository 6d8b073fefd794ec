package app.cursor

import androidx.compose.runtime.withFrameNanos
import app.vm.model.VmInstance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// The release build's merged VM task lambda (VmTaskCoroutine) in the forms its callers build it
// by (the VM teardown's removal wait, the action runner's frame loop).

/** Kind 15: whether [vmId] has left the engine's instance list. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VmTaskCoroutine(vmId: Int, kind: Int): suspend (List<VmInstance>) -> Boolean = { list ->
    list.none { it.id == vmId }
}

/** Kind 14: waits for frame after frame while the scope is active; the first two values are not read. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VmTaskCoroutine(first: Int, completion: Continuation<*>?, kind: Int, flag: Boolean): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // Each pass suspends until the next frame, so cancellation is checked once per frame.
        withFrameNanos { }
    }
}
