package app.cursor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A VM's first load phase (kind 1, t4's runLoadPhases): the VM's name goes into [store]. */
class VmStoreTask(
    private val store: VmStore,
    private val vmId: Int,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 1) { "unknown load phase kind $kind" }
        store.put(vmId, "name", name)
    }
}
