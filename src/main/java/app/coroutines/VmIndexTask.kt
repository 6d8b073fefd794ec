package app.coroutines

import app.cursor.VmStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A VM's load phase for its place in the list (t4's runLoadPhases, only when a position is given): it goes into [store]. */
class VmIndexTask(
    private val vmId: Int,
    private val position: Int,
    private val store: VmStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.put(vmId, "position", position)
    }
}
