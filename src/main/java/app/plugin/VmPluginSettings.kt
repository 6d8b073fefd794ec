@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.plugin

import app.cursor.VmMetadataStore
import app.vm.model.PluginKind
import app.vm.model.PreparedPluginArtifact
import app.vm2.PluginManager2
import app.vm2.PluginPackage
import app.vm2.PluginPackageStore
import app.vm2.VmRepository
import com.galtator.logger.VMOSLogger
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * A VM's plugins as the settings editor changes them: the catalog's packages, downloads into the
 * plugin cache, installs and uninstalls through the plugin manager, each change in turn.
 */
class VmPluginSettings(
    @JvmField val pluginManager: PluginManager2,
    @JvmField val packageStore: PluginPackageStore,
    @JvmField val vmRepository: VmRepository,
    @JvmField val scope: CoroutineScope,
    @JvmField val store: VmMetadataStore,
) {
    /** The plugin states of a VM, as ServiceFlowTask reads them (`a.b(vmId)`). */
    @JvmField
    val a = PluginStates(pluginManager)

    /** The sets kept on the device, read when the catalog is unavailable. */
    val localStore = PluginLocalStore(store.dataStore)

    /** The catalog side the settings flows observe. */
    val pluginStore: VmPluginSettings get() = this

    /** The catalog's package of each plugin kind for the VM (a kind the catalog lacks is left out). */
    fun observePlugins(vmId: Int): Flow<List<PluginPackage>> = flow {
        emit(PluginKind.entries.mapNotNull { packageStore.findCatalogEntry(it, null) })
    }

    /** The rows of the settings editor's plugin section, from the installed states and the VM's status. */
    fun combineRows(states: Any?, status: Any?, entries: Any?): List<PluginRow> {
        val installed = states as? Map<PluginKind, app.vm.model.PluginInstallStatus> ?: emptyMap()
        val offered = (entries as? List<PluginPackage>).orEmpty()
        val idle = (status as? app.vm.model.VmState)?.isBusy() == false
        return PluginKind.entries.map { kind ->
            val available = offered.any { packageStore.findCatalogEntry(kind, it.androidVersion) != null }
            PluginRow(
                kind, installed[kind] ?: app.vm.model.PluginInstallStatus.NOT_INSTALLED, idle, null, !available,
                null, false, null
            )
        }
    }

    /** Applies [changes] (kind to installed) to [vmId] in turn; a failed change stops the rest and is returned. */
    suspend fun applyChanges(vmId: Int, changes: Map<*, Boolean>?, restart: Boolean, collector: FlowCollector<Any?>?): Any? =
        applyChangesCore(vmId, changes, restart, collector)

    suspend fun applyChangesCore(vmId: Int, changes: Map<*, Boolean>?, restart: Boolean, collector: FlowCollector<Any?>?): Any? {
        for ((kind, install) in changes.orEmpty()) {
            kind as PluginKind
            val failure = if (install) installPlugin(vmId, kind, null, collector) else uninstallPlugin(vmId, kind)
            if (failure != null) {
                VMOSLogger.wt("VmPluginSettings", "plugin change failed vmId=%s kind=%s", vmId, kind)
                return failure
            }
        }
        if (restart) vmRepository.createRebootTask(vmId).collect { collector?.emit(it) }
        return null
    }

    /** Downloads (or finds) the package of [kind] and installs it into [vmId]; null on success. */
    suspend fun installPlugin(vmId: Int, kind: PluginKind, entry: PluginPackage?, collector: FlowCollector<Any?>?): Any? {
        val pkg = entry ?: packageStore.findCatalogEntry(kind, null)
            ?: return IllegalStateException("no catalog package for $kind")
        val file = downloadPlugin(kind, pkg, collector) ?: return IllegalStateException("package digest mismatch for $kind")
        val artifact = PreparedPluginArtifact(kind, file.name, file.length(), pkg.androidVersion ?: "", pkg.minRomVersion, pkg.md5, pkg.sha256)
        var result: Any? = null
        pluginManager.installArtifact(vmId, artifact).collect { result = it; collector?.emit(it) }
        return result as? app.vm.model.Failed
    }

    /** The package of [kind] in the plugin cache, downloaded when missing; null when its digest does not match. */
    suspend fun downloadPlugin(kind: PluginKind, entry: PluginPackage, collector: FlowCollector<Any?>?): File? =
        PluginPackageStore.downloadArtifact(packageStore, kind, entry, collector, entry.androidVersion)

    suspend fun uninstallPlugin(vmId: Int, kind: PluginKind): Any? {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            pluginManager.uninstallPlugin(vmId, kind, PluginCallContinuation(cont))
        }
        return result as? app.vm.model.OperationError
    }

    /** Waits until [vmId] has shut down (a plugin change applies to a stopped VM). */
    suspend fun awaitShutdown(vmId: Int) {
        vmRepository.observeState(vmId).first { it.isInactive() }
    }

    companion object {
        /** The plugins a new VM is offered with (the create screen's defaults). */
        @JvmField
        val recommendedPlugins: List<PluginKind> = listOf(PluginKind.GOOGLE_SERVICE)
    }
}

/** A VM's installed plugin states, per job (the VM id), from the plugin manager. */
class PluginStates(private val pluginManager: PluginManager2) {
    fun b(vmId: Int): Flow<Any?> = pluginManager.newJob(vmId) as Flow<Any?>
}

/** The release build's name of VmPluginSettings, under which ServiceFlowTask reads it. */
typealias s_2 = VmPluginSettings
