@file:Suppress("UNUSED_PARAMETER")

package app.tasks

import app.vm.model.BackupState
import app.vm.model.BootSuccess
import app.vm.model.Failed
import app.vm.model.KeyedResource
import app.vm.model.OperationError
import app.vm.model.PluginKind
import app.vm.model.PreparedPluginArtifact
import app.vm.model.RunningProgress
import app.vm.model.Succeeded
import app.vm.model.VmStatusCode
import app.vm2.PluginManager2
import com.galtator.sdk.PluginType
import com.galtator.sdk.VMOS
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The plugin manager's install (kind 7): the prepared package of [artifact] from the plugin cache
 * goes into VM [vmId]'s guest image through the SDK's plugin installers (VMOS.installPlugin), on the
 * engine's dispatcher; the install stage is emitted first, the outcome (Failed or Succeeded) last: the
 * operation's states are BackupStates, as StringMapper 7 and 8 take them.
 */
class PluginInstallBlock(
    private val manager: PluginManager2, private val vmId: Int, private val artifact: PreparedPluginArtifact, private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(RunningProgress(KeyedResource(VmStatusCode.STAGE_INSTALL_PLUGIN, ArrayList<Any?>())))
        val file = File(manager.packages.pluginsDir, artifact.fileName)
        collector.emit(installState(installPluginFile(manager, vmId, artifact.kind, file)))
    }
}

/** An install's [result] as its operation's end state: a failure (OperationError) as Failed, else Succeeded. */
fun installState(result: Any?): BackupState = when (result) {
    is OperationError -> Failed(result.message, result.cause?.message, result.retryable, result.actionHint, result.kind)
    else -> Succeeded
}

/** Installs [file] as plugin [kind] into VM [vmId]: BootSuccess, or the failure as an OperationError. */
suspend fun installPluginFile(manager: PluginManager2, vmId: Int, kind: PluginKind, file: File): Any {
    if (!file.isFile) return pluginFailure(VmStatusCode.PLUGIN_FILE_NOT_FOUND, null)
    return try {
        val installed = withContext(manager.engine.scope) { VMOS.get().installPlugin(vmId, PluginType.valueOf(kind.name), file, null) }
        if (installed) BootSuccess(Unit) else pluginFailure(VmStatusCode.PLUGIN_INSTALL_FAILED, null)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        pluginFailure(VmStatusCode.PLUGIN_INSTALL_FAILED, e)
    }
}

/** Uninstalls plugin [kind] from VM [vmId]: BootSuccess, or the failure as an OperationError. */
suspend fun uninstallPluginKind(manager: PluginManager2, vmId: Int, kind: PluginKind): Any = try {
    val removed = withContext(manager.engine.scope) { VMOS.get().uninstallPlugin(vmId, PluginType.valueOf(kind.name)) }
    if (removed) BootSuccess(Unit) else pluginFailure(VmStatusCode.PLUGIN_UNINSTALL_FAILED, null)
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    pluginFailure(VmStatusCode.PLUGIN_UNINSTALL_FAILED, e)
}

private fun pluginFailure(code: VmStatusCode, cause: Throwable?): OperationError =
    OperationError(KeyedResource(code, ArrayList<Any?>()), cause, null, true)
