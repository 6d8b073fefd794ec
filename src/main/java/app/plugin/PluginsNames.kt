package app.plugin

import app.tasks.installPluginFile
import app.ui3.UiMessage
import app.vm.model.BackupState
import app.vm.model.PluginKind
import app.vm2.PluginManager2
import java.io.File

/** The plugin manager under the name the install bodies take it by. */
val PluginsViewModel.host: PluginManager2 get() = repository

/** The copy the install bodies make of the plugins screen's local state (a null restart flag clears it). */
fun LocalState.copy(
    busyKind: PluginKind? = this.busyKind,
    progress: BackupState? = this.progress,
    installedNeedsRestart: Boolean? = this.installedNeedsRestart,
    message: UiMessage? = this.message,
): LocalState = LocalState(busyKind, progress, installedNeedsRestart == true, message)

/** Installs plugin [kind] into VM [vmId] from its downloaded package in the plugin cache. */
suspend fun PluginManager2.install(vmId: Int, kind: PluginKind): Any {
    val entry = packages.findCatalogEntry(kind, null)
    val file = entry?.let { File(packages.pluginsDir, it.cacheFileName()) } ?: File(packages.pluginsDir, kind.name)
    return installPluginFile(this, vmId, kind, file)
}
