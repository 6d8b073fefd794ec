package app.vm2

import app.plugin.PluginCallContinuation
import app.vm.model.PluginKind
import app.vm.model.PluginStatus
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** [PluginManager2.uninstallPlugin] as Kotlin suspend code calls it: the result of the uninstall and its report. */
suspend fun PluginManager2.uninstallPlugin(id: Int, kind: PluginKind): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> uninstallPlugin(id, kind, PluginCallContinuation(cont)) }

/** The plugin states of [vmId] as the initial plugin finalizer reads them: [PluginManager2.newJob]. */
fun PluginManager2.observePluginStates(vmId: Int): Flow<List<PluginStatus>> = newJob(vmId)
