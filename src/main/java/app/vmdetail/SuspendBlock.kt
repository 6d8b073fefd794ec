package app.vmdetail

import app.vm.VmRestoreManager
import app.vm.setup.RestoreNewVmRequest
import app.vm2.VmStartupContinuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend blocks of the restore launcher, picked by [kind]; kind 25 is the task body of a restore
 * as a new VM: [request] through the backup repository's restore coordinator, its progress emitted.
 */
class SuspendBlock(
    private val request: RestoreNewVmRequest,
    private val manager: VmRestoreManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            25 -> VmStartupContinuation().restoreNewVm(manager.repository.newRestore, request, collector)
            else -> throw IllegalStateException("SuspendBlock kind $kind")
        }
    }
}
