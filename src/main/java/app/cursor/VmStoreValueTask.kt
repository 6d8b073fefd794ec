package app.cursor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A VM's second load phase (t4's runLoadPhases): the VM's value goes into [store]. */
class VmStoreValueTask(
    private val store: VmStore,
    private val vmId: Int,
    private val value: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.put(vmId, "value", value)
    }
}
