@file:Suppress("UNUSED_PARAMETER")

package app.operation

import app.plugin.install
import app.tasks.installState
import app.vm.model.KeyedResource
import app.vm.model.PluginKind
import app.vm.model.RunningProgress
import app.vm.model.VmStatusCode
import app.vm2.PluginManager2
import kotlinx.coroutines.flow.FlowCollector

/** The plugins screen's install operation (kind 8): plugin [kind] installed into VM [vmId], the install stage first and the outcome (Failed or Succeeded) last. */
class PluginOperationStep(private val host: PluginManager2, private val vmId: Int, private val kind: PluginKind, private val variant: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(RunningProgress(KeyedResource(VmStatusCode.STAGE_INSTALL_PLUGIN, ArrayList<Any?>())))
        // The operation's states are BackupStates (StringMapper 9 takes them as such): the result ends it as one.
        collector.emit(installState(host.install(vmId, kind)))
    }
}
