package vmlist

import app.ui3.ErrorMessage
import app.vm.model.OperationError
import app.vmlist.VmListViewModel
import app.vmlist.updateStatus
import kotlinx.coroutines.CoroutineScope

/**
 * A list card's shutdown (kind 1, as the action handler launches it once the VM shows as shutting down): stops
 * [vmId] on the engine; a failure is shown as the list's message, and the VM's busy mark is cleared on every exit.
 */
class ShutdownCoroutine(
    val owner: VmListViewModel,
    val vmId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = owner.vmRepository.stopVm(vmId)
            if (result is OperationError) owner.setProgress(ErrorMessage(result.detail))
        } finally {
            owner.updateStatus(vmId, null)
            owner.updateStatus()
        }
    }
}
