package data

import app.vm.setup.RestoreNewVmRequest
import app.vm2.RestoreCoordinator
import app.vm2.VmStartupContinuation
import kotlinx.coroutines.flow.FlowCollector

/** Suspend blocks of the restore data source, picked by [kind]; kind 1 restores [request] as a new VM. */
class RestoreNewVmBlock(
    private val coordinator: RestoreCoordinator,
    private val request: RestoreNewVmRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> VmStartupContinuation().restoreNewVm(coordinator, request, collector)
            else -> throw IllegalStateException("RestoreNewVmBlock kind $kind")
        }
    }
}
