package app.vmcreate

import app.vm.model.ProgressValue
import app.vm.setup.CreateVmProgress
import app.vm.setup.InstallStage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The first boot of VM [vmId] as the create screen follows it, by [kind]. Kind 0, the one the code
 * builds (VmTaskCoroutine2's first-boot kind): each state of [upstream] as [vmId]'s create progress
 * at FIRST_BOOT.
 */
class FirstBootFlow(private val upstream: Flow<Any?>, private val vmId: Int, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect { state -> collector.emit(CreateVmProgress(InstallStage.FIRST_BOOT, state as ProgressValue, vmId)) }
            else -> throw IllegalArgumentException("unknown first-boot flow kind $kind")
        }
    }
}
