package coroutines

import app.plugin.PluginRow
import app.vm.model.ErrorInfo
import app.vmcreate.CreateForm
import app.vmcreate.copy as copyForm
import app.vm.model.VmState
import synotix.LocalState
import synotix.ScreenSettingState
import synotix.SettingsViewModel
import synotix.StoredState
import vm.settings.SynoTixDraft
import vm.settings.SynoTixPersisted

// The settings editor's state under the names kind 1 of VmVisualPropertySuspendArguments reads it
// by; each stands for the field in the same place of SynoTixUiState's constructor.
internal val StoredState.settings: SynoTixPersisted get() = values

internal fun SynoTixDraft.changesFrom(base: SynoTixPersisted) = toChanges(base)
internal fun SynoTixDraft.changedKeys(base: SynoTixPersisted): Set<Any?> = pluginKeyDifference(base) as Set<Any?>
internal val SynoTixDraft.pluginOverrides: Map<Any?, Boolean?> get() = (plugins ?: emptyMap<Any?, Boolean?>()) as Map<Any?, Boolean?>

internal val SynoTixPersisted.rootEnabled: Boolean get() = fullscreen
internal val SynoTixPersisted.googleServicesEnabled: Boolean get() = hostSdCard
internal val SynoTixPersisted.network get() = orientation
internal val SynoTixPersisted.dpi: Int get() = refreshRate
internal val SynoTixPersisted.keepAlive: Boolean get() = rotationLocked
internal val SynoTixPersisted.autoStart: Boolean get() = hostWallpaper
internal val SynoTixPersisted.deviceSelection get() = deviceInfo

internal val LocalState.screenEdit: ScreenSettingState get() = screen
internal val LocalState.applying: Boolean get() = deleting
internal val LocalState.pluginsBusy: Boolean get() = creatingScreen
internal val LocalState.dialog get() = deleteTarget
internal val LocalState.confirmDialog get() = deleted
internal val LocalState.selectedTab: Int get() = hostCutoutPx
internal val LocalState.screenPreset get() = hostScreen
internal val LocalState.showAdvanced: Boolean get() = orientationSheetOpen
internal val LocalState.scrollPosition: Int get() = refreshRateMax
internal val LocalState.confirmingReset: Boolean get() = refreshRateDialogOpen
internal val LocalState.restartRequired: Boolean get() = leavePrompt
internal val LocalState.exitRequested: Boolean get() = leaveRequested

internal val ScreenSettingState.customEnabled: Boolean get() = expanded
internal val ScreenSettingState.lockAspect: Boolean get() = moreExpanded
internal val ScreenSettingState.input get() = editor

// A stored plugin row (the stored list is untyped): whether it may be toggled, its kind, and the
// row with a new toggle state and the draft's pending choice.
internal val Any?.editable: Boolean get() = (this as PluginRow).enabled
internal val Any?.id get() = (this as PluginRow).kind
internal fun Any?.copy(editable: Boolean, pendingEnabled: Boolean?): PluginRow =
    PluginRow.copy(this as PluginRow, editable, pendingEnabled, false, null, 0xC0)

/** The view model's VM repository, under the name the screen state reads the device catalog through. */
internal val SettingsViewModel.dataSource: Any get() = vmRepository

/** Plugin rows may be toggled while the VM is not starting, stopping, installing or deleting. */
internal object PluginEditRules {
    @JvmStatic
    fun isEditable(status: VmState?): Boolean = status?.isBusy() != true
}

/**
 * The create form with a catalog failure (kind 6 of [VmVisualPropertySuspendArguments]): [error] is
 * the catalog error and [downloadedBytes] the form's one Long, its plugin catalog revision. (It stands in
 * this file beside the other copy so that tools/deps.py, which keeps one file per name and package, links it.)
 */
internal fun CreateForm.copy(error: ErrorInfo?, downloadedBytes: Long): CreateForm =
    copyForm(catalogError = error, pluginCatalogRevision = downloadedBytes)
