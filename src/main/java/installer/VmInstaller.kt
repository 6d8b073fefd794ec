package installer

import app.vm.setup.InstallStage
import background.Diagnostics
import kotlinx.coroutines.channels.ProducerScope
import vmmodel.InstallEvent
import vmmodel.InstallProgress

/** Installs into a VM: its failures go to [failureReporter], its progress to the install's channel. */
class VmInstaller(val failureReporter: Diagnostics) {
    /** Sends [event] of VM [vmId] at [stage] on [writer]. */
    suspend fun sendProgress(writer: ProducerScope<Any>, stage: InstallStage, event: InstallEvent, vmId: Int) {
        writer.send(InstallProgress(vmId, stage, event))
    }
}
