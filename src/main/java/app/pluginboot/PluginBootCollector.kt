package app.pluginboot

import app.vm.model.BackupState
import app.vm.model.RunningProgress
import app.vm2.VmInitialSettings
import app.vmlist.TimeoutFlowCollector
import kotlinx.coroutines.flow.FlowCollector

/** The second boot's collector: [TimeoutFlowCollector] kind 2 (the boot's end waits for the plugins to finalize). */
@Suppress("UNCHECKED_CAST")
fun PluginBootCollector(downstream: FlowCollector<*>, installer: VmInitialSettings, vmId: Int, progress: RunningProgress): FlowCollector<BackupState> =
    TimeoutFlowCollector(downstream as FlowCollector<Any?>, installer, vmId, progress)
