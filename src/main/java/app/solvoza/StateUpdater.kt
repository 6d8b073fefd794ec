package app.solvoza

import app.vm.model.VmInstance
import app.vm.setup.CreateVmProgress
import app.vm.setup.InstallStage
import app.vmcreate.VmCreateViewModel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.yield

/**
 * kind 0 expects VmInstance values and a SolvoZaSurface target, kind 1 expects CreateVmProgress
 * and a VmCreateViewModel, and any other kind forwards to a SendChannel with vmId as the index.
 */
class StateUpdater(private val target: Any, private val vmId: Int, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val machine = value as VmInstance?
                val screenName = machine?.takeIf { it.id == vmId && it.uuid.isNotBlank() }?.uuid
                (target as SolvoZaSurface).screenName = screenName
                // Jobs are cancelled when the instance is missing, has another id, has a blank
                // uuid, or its uuid differs from vmIdentity.
                if (screenName == null || screenName != target.vmIdentity) {
                    target.cancelJobs()
                }
                // A null instance clears both name and uuid to empty strings.
                target.uiState.update { it.copy(machineName = machine?.name ?: "", machineUuid = machine?.uuid ?: "") }
            }
            1 -> {
                val progress = value as CreateVmProgress
                (target as VmCreateViewModel).uiState.update {
                    // vmId is published only once the stage is DONE, and is null before that.
                    it.copy(progress = progress, vmId = vmId.takeIf { progress.stage == InstallStage.DONE })
                }
            }
            else -> {
                // Forwards the value tagged with its source index, then lets other collectors run.
                @Suppress("UNCHECKED_CAST")
                (target as SendChannel<IndexedValue<Any?>>).send(IndexedValue(vmId, value))
                yield()
            }
        }
    }
}
