package app.upgrade

import app.vm.model.Failed
import app.vm2.VmRepository
import background.VmStateHolder
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each step of a ROM upgrade on the VM (VmLifecycleEngine.ensureRom) to the upgrade's own
 * collector; a failed step is logged for the VM.
 */
class UpgradeStepCollector(
    private val repository: VmRepository,
    private val vmId: Int,
    private val stateHolder: VmStateHolder,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Failed) {
            VMOSLogger.wt("VmRepository", "ROM upgrade step failed vmId=%s detail=%s", vmId, value.technicalDetail)
        }
        downstream.emit(value)
    }
}
