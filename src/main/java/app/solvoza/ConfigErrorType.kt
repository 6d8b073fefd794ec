package app.solvoza

import app.vm.setup.CreateVmProgress
import app.vmcreate.VmCreateViewModel
import app.vmcreate.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * A create screen's collector by [kind]. Kind 1, the one the code builds (VmTaskCoroutine2's
 * first-boot kind): each progress of VM [vmId]'s first boot replaces the progress of [viewModel]'s
 * form, which then names [vmId] as the VM it made.
 */
class ConfigErrorType(private val viewModel: VmCreateViewModel, private val vmId: Int, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> viewModel.uiState.update { it.copy(progress = value as CreateVmProgress, vmId = vmId) }
            else -> throw IllegalArgumentException("unknown create collector kind $kind")
        }
    }
}
