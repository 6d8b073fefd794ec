@file:Suppress("UNUSED_PARAMETER")

package uistate

import app.vm.RomUpgradeManager
import app.vm.model.BackupState
import app.vm.model.RunningProgress
import app.vm.model.VmRuntimeStats
import app.vmdetail.DetailJobs
import app.vmdetail.InstanceRead
import app.vmdetail.TransientState
import app.vmdetail.VmDetailRomUpgrade
import app.vmdetail.VmDetailUiState
import app.vmdetail.VmDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Builds the detail screen's state (kind 1) from its five sources: the last instance read, the
 * transient state, the runtime statistics, the job state and the storage the VM takes.
 */
class UiStateAssembler(private val viewModel: VmDetailViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (Array<Any?>) -> VmDetailUiState {
    override suspend fun invoke(values: Array<Any?>): VmDetailUiState {
        val read = values[0] as InstanceRead?
        val transient = values[1] as TransientState
        val stats = values[2] as? VmRuntimeStats
        val jobs = values[3] as? DetailJobs
        val storage = values[4] as? Long
        val update = jobs?.update?.takeUnless { RomUpgradeManager.upgradeKey(it) in transient.upgraded }
        val confirm = update?.takeIf { transient.confirmingKey != null && RomUpgradeManager.upgradeKey(it) == transient.confirmingKey }
        // The upgrade registered for the VM wins over the one this page started; its progress is the VM's machine job.
        val upgrading = jobs?.upgrade ?: transient.upgradingUpdate
        val upgradeProgress = jobs?.machineJob as? RunningProgress
        return VmDetailUiState(
            transient.rename,
            read == null || read.loading || transient.loading,
            read?.instance,
            read?.readError,
            read?.missing == true,
            transient.busy,
            transient.shuttingDown,
            transient.message,
            transient.actionProgress ?: jobs?.machineJob as? BackupState,
            stats,
            storage,
            update,
            jobs?.machineJob is RunningProgress,
            confirm,
            if (upgrading != null && upgradeProgress != null) VmDetailRomUpgrade(upgrading.target, upgradeProgress) else null,
            transient.romUpgradeFailure,
        )
    }
}
