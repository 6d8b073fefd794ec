package app.cursor

import androidx.compose.runtime.withFrameNanos
import app.vm.mapping.mapPropertyInfo
import app.vm.model.VmCapabilities
import app.vm.model.VmInstance
import com.galtator.sdk.VMOS
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The VM teardown's removal check as a merged coroutine kind builds it (kind 15): true once the
 * engine's instance list no longer holds [vmId].
 */
fun VmTaskCoroutine(vmId: Int, kind: Int): suspend (List<VmInstance>) -> Boolean {
    require(kind == 15) { "VmTaskCoroutine kind $kind" }
    return { instances -> instances.none { it.id == vmId } }
}

/** Kind 14 (the action runner's): waits for frame after frame while the scope is active; the first two values are not read. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VmTaskCoroutine(first: Int, completion: Continuation<*>?, kind: Int, flag: Boolean): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // Each pass suspends until the next frame, so cancellation is checked once per frame.
        withFrameNanos { }
    }
}

/**
 * Kind 5 (VmConfigRepository.saveCapabilities, with no stored settings): the capabilities the
 * engine holds for [vmId], read from its property info; a failed lookup reads as no info.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VmTaskCoroutine(vmId: Int, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> VmCapabilities {
    require(kind == 5) { "VmTaskCoroutine kind $kind" }
    return { mapPropertyInfo(runCatching { VMOS.get().findVMOS(vmId, null) }.getOrNull()?.propertyInfo) }
}
