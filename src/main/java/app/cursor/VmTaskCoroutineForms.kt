package app.cursor

import app.vm.model.VmInstance

/**
 * The VM teardown's removal check as a merged coroutine kind builds it (kind 15): true once the
 * engine's instance list no longer holds [vmId].
 */
fun VmTaskCoroutine(vmId: Int, kind: Int): suspend (List<VmInstance>) -> Boolean {
    require(kind == 15) { "VmTaskCoroutine kind $kind" }
    return { instances -> instances.none { it.id == vmId } }
}
