package app.floatwindow

import app.cursor.VmDataAccess
import app.permission2.ScreenshotStore
import app.vm.model.Failed
import app.vm.model.BootSuccess
import app.vm.model.OperationError
import app.vm.model.PluginInstallStatus
import app.vm.model.PluginKind
import app.vm.control.ProgressSink
import app.vm2.VmInitialSettings
import app.vm2.VmRepository
import app.vm2.uninstallPlugin
import kotlinx.coroutines.flow.first
import obvaza.DownloadTask

// The plugin boot's parts (BootCoroutine.kt's bootWithPlugins) under the names it reads them by.

/** The VM's plugin selection: the kinds to install and to remove, from the metadata store. */
class PluginSelection(val toInstall: Set<PluginKind>, val toRemove: Set<PluginKind>)

class PluginDao(private val store: VmDataAccess) {
    suspend fun getPluginSelection(vmId: Int) = PluginSelection(store.installedPlugins(vmId), store.disabledPlugins(vmId))

    /** The VM's first boot completed (VmOperationBlock kind 14 clears its boot-required mark). */
    suspend fun hasBooted(vmId: Int): Boolean = store.dataStore.data.first()[VmDataAccess.bootRequiredKey(vmId)] == false
}

class PluginDatabase(store: VmDataAccess) {
    val pluginDao = PluginDao(store)
}

val VmRepository.database: PluginDatabase get() = PluginDatabase(metadata.store)

val VmRepository.pluginInstaller: VmInitialSettings get() = initialSettings

/** The start checks run before the second boot (the boot sequence's background check). */
val VmRepository.precheck: ScreenshotStore get() = startupCoordinator

suspend fun ScreenshotStore.check(): Failed? = checkBackgroundRequired()

/** Uninstalls the installed kinds selected for removal; the first refusal is returned. */
suspend fun VmInitialSettings.removePlugins(vmId: Int): Failed? {
    for (kind in metadata.store.disabledPlugins(vmId)) {
        if (qb.l_2.p(plugins.newJob(vmId)).none { it.kind == kind && it.status in setOf(PluginInstallStatus.INSTALLED, PluginInstallStatus.PENDING_INSTALL, PluginInstallStatus.FAILED) }) continue
        when (val result = plugins.uninstallPlugin(vmId, kind)) {
            is OperationError -> return Failed(result.message, result.cause?.message, result.retryable, result.actionHint, result.kind)
            is BootSuccess -> metadata.updatePluginEnabled(vmId, kind, false)
        }
    }
    return null
}

/** Prepares the selected packages before the boot; null when each is ready. */
suspend fun VmInitialSettings.installPlugins(vmId: Int): Failed? = preparePluginPackages(vmId)

/** Delivers the selection into the stopped VM, its progress to [sink]. */
suspend fun VmInitialSettings.applyPlugins(vmId: Int, sink: ProgressSink): Failed? = installInitialPlugins(vmId, sink)

val OperationError.recoverable: Boolean get() = retryable

/** A copy of the boot request with another timeout and phase ([mode]). */
fun DownloadTask.copy(timeoutMs: Long = this.timeoutMs, mode: String = phase): DownloadTask = copy(timeoutMs = timeoutMs, phase = mode)
