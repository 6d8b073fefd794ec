package coroutines

import app.device.ui.DefaultCatalog
import app.vmdetail.VmDetailViewModel
import app.vmlist.VmListUiState
import app.vmlist.VmListViewModel
import app.ui3.ResourceRef
import app.vm2.PluginManager2
import app.vm2.VmRepository
import device.profile.DeviceCatalog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import synotix.SettingsViewModel

// Members kinds 1, 2, 10, 11 and the last kind of VmVisualPropertySuspendArguments read, under their names.

/** The device catalogs the repository offers a settings screen: the one a screen starts with (kind 1). */
internal val VmRepository.catalogs: DeviceCatalogs get() = DeviceCatalogs

/** The device catalog a settings screen resolves its device selection against. */
internal object DeviceCatalogs {
    fun current(): DeviceCatalog = DefaultCatalog.INSTANCE
}

// Kind 2: the settings screen holds the repositories, its state store and the VM's status and settings flows.
internal val SettingsViewModel.repositories: SettingsViewModel get() = this
internal val SettingsViewModel.stateStore: SettingsViewModel get() = this
internal val SettingsViewModel.settingsSource get() = settingsFlow
@Suppress("UNUSED_PARAMETER")
internal fun SettingsViewModel.statusFlow(vmId: Int): Flow<Any?> = vmStatus
internal fun <T> StateFlow<T>.observe(): Flow<T> = this

// Kind 11: the list's grid state, its message line.
internal fun VmListViewModel.showMessage(text: ResourceRef) = setProgress(text)
internal val VmListUiState.scaleMode get() = previewScale
internal val VmListUiState.columns: Int get() = gridColumns

/** The dispatcher the plugin catalog is read on (the last kind). */
internal val PluginManager2.dispatcher get() = packages.scope

/** Kind 10: whether the detail screen's VM is installed (5); a flow of [source]'s values mapped by [kind]. */
class TransformedFlow(private val source: Flow<Any?>, private val kind: Int, private val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 5 && owner is VmDetailViewModel) { "transformed flow kind $kind" }
        source.collect { collector.emit(it != null) }
    }
}
