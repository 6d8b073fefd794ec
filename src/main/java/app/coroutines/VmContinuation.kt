package app.coroutines

import app.ui3.CountMessage
import app.ui3.ErrorMessage
import app.vm.control.error
import app.vm.control.pendingDeletes
import app.vm.control.refresh
import app.vm.control.setOperationState
import app.vm.model.OperationError
import app.vm.model.OperationSuccess
import app.vm2.deleteVm
import app.vmlist.VmListViewModel
import app.vmlist.copy
import com.galtator.plus.core.vmsdk.internal.VmStateMonitor
import com.galtator.sdk.VMOS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Suspend blocks of the VM screens, picked by [kind]. Each block is handed in where a
 * `suspend (receiver) -> Unit` is taken: kind 4 as the body of a `flow { }` builder.
 *
 * Kind 19 is the home's confirmed ROM upgrade (RomNotesViewModel's ConfirmUpgrade; target = the update's upgrade key,
 * extra = the view model): the VM's update, while its row still offers that key, is upgraded through
 * RomUpgradeManager.startUpgrade (as the detail page's confirm starts it) and followed to its end.
 * Kind 18 is the home's confirmed delete of one VM (ConfirmDelete; target = the list's view model, extra = the dialog's
 * SingleVmFreedBytes), as the batch delete (VmActionRunner kind 13) does it for many: the repository deletes the VM; on
 * success the list reads again and says one VM was deleted, on failure it shows the error; the VM's pending delete and
 * operation state are cleared in the end, also when the delete throws or is cancelled.
 * Kind 17 is constructed by its caller but has no body here yet.
 */
class VmContinuation(
    @JvmField val target: Any?,
    @JvmField val vmId: Int,
    @JvmField val extra: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {

    /** The release build's form for blocks that take only a target and a VM id. */
    constructor(target: Any?, vmId: Int, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(target, vmId, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            // The state flow of one VM: its current state, then each one its events give.
            4 -> (target as VmStateMonitor).emitStates(receiver as FlowCollector<Any?>, vmId) { VMOS.get().getVmStatus(it) }
            // The backup of one VM, the body of its traced task (RestoreManager.backupEndFlow).
            22 -> (target as app.vm2.BackupRunner).runBackup(vmId, receiver as FlowCollector<Any?>)
            // The home's confirmed ROM upgrade: the row's update, dropped when its key changed since the confirm.
            19 -> {
                val viewModel = extra as app.jaltalor.RomNotesViewModel
                val update = app.internal.SupportUtils.findByCode(vmId, viewModel.notes)?.update
                    ?.takeIf { app.vm.RomUpgradeManager.upgradeKey(it) == target } ?: return
                viewModel.launcher.startUpgrade(update).collect { }
            }
            // The home's confirmed delete of one VM.
            18 -> {
                val viewModel = target as VmListViewModel
                try {
                    when (val result = viewModel.vmRepository.deleteVm(vmId)) {
                        is OperationSuccess -> {
                            viewModel.refresh()
                            viewModel.uiState.update { it.copy(message = CountMessage(1, listOf<Any>(1))) }
                        }
                        is OperationError -> viewModel.uiState.update { it.copy(message = ErrorMessage(result.error)) }
                    }
                } finally {
                    viewModel.pendingDeletes.remove(vmId)
                    viewModel.setOperationState(vmId, null)
                }
            }
            else -> TODO("VmContinuation kind $kind")
        }
    }
}
