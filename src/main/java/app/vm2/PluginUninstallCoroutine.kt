@file:Suppress("UNUSED_PARAMETER")

package app.vm2

import app.tasks.uninstallPluginKind
import app.vm.model.PluginKind
import kotlin.coroutines.Continuation

/** The plugin manager's uninstall (kind 1): plugin [kind] taken out of VM [vmId]'s guest image through the SDK. */
class PluginUninstallCoroutine(
    private val manager: PluginManager2, private val vmId: Int, private val kind: PluginKind, completion: Continuation<*>?,
    private val variant: Int,
) : suspend () -> Any {
    override suspend fun invoke(): Any = uninstallPluginKind(manager, vmId, kind)
}
