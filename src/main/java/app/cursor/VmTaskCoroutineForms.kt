package app.cursor

import app.vm.model.VmCapabilities
import app.vm.model.VmInstance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The VM teardown's removal check as a merged coroutine kind builds it (kind 15): true once the
 * engine's instance list no longer holds [vmId] (isVmAbsent).
 */
fun VmTaskCoroutine(vmId: Int, kind: Int): suspend (List<VmInstance>) -> Boolean {
    require(kind == 15) { "VmTaskCoroutine kind $kind" }
    return isVmAbsent(vmId)
}

/** Kind 14 (the action runner's): frameLoop, frame after frame while the scope is active; the first two values are not read. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VmTaskCoroutine(first: Int, completion: Continuation<*>?, kind: Int, flag: Boolean): suspend CoroutineScope.() -> Unit =
    frameLoop()

/**
 * Kind 5 (VmConfigRepository.saveCapabilities, with no stored settings): the capabilities the
 * engine holds for [vmId], read from its property info (readVmProperties); a failed lookup reads as no info.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VmTaskCoroutine(vmId: Int, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> VmCapabilities {
    require(kind == 5) { "VmTaskCoroutine kind $kind" }
    val read = readVmProperties(vmId)
    return { read() as VmCapabilities }
}
