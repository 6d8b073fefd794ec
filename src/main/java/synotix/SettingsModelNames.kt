@file:Suppress("UNCHECKED_CAST")

package synotix

import app.belvizo.SingleVmFreedBytes
import app.plugin.DialogState
import app.plugin.PluginRow
import app.screen.ScreenEditorState
import app.ui3.UiMessage
import app.vm.extras.RestartItem
import app.vm.model.ErrorInfo
import app.vm.model.ScreenDraft
import app.vm.model.ScreenSpec
import app.vm.model.SolvoZaSetting
import vm.settings.SynoTixChanges
import vm.settings.SynoTixDraft
import vm.settings.SynoTixPersisted

/*
 * The settings editor's Kotlin view model (SettingsViewModel.kt) names the screen model's Java
 * classes under names of its own. Each name here stands for the Java class in the same place of
 * the model (the constructors line up argument for argument), with the members the Kotlin body
 * and its Kotlin helpers read under their names.
 */

/** The screen state the view model derives (35 values, SynoTixUiState's order). */
typealias SettingsScreenState = SynoTixUiState

/** The screen-resolution panel (expanded, advanced, editor). */
typealias ScreenPanelState = ScreenSettingState

/** The stored settings and plugin rows the screen edits (ScreenSyncSuspend kind 2 builds it). */
typealias LoadedSettings = StoredState

/** The restart consent a save waits for: the runtime changes and whether the page closes after. */
typealias RestartPrompt = PluginSaveConfirm

fun RestartPrompt(items: List<RestartItem>, closeAfter: Boolean): PluginSaveConfirm = PluginSaveConfirm(ArrayList(items), closeAfter)

val PluginSaveConfirm.closeAfter: Boolean get() = leaveAfter

/** The local state under the name ResetVmState copies it. */
typealias EditorState = LocalState


// LocalState's fields under the names the Kotlin body and its helpers use.
val LocalState.host: ScreenSpec? get() = hostScreen
val LocalState.screenPanel: ScreenSettingState get() = screen
val LocalState.screenSetting: ScreenSettingState get() = screen
val LocalState.pendingLaunch: SingleVmFreedBytes? get() = deleteTarget
val LocalState.applying: Boolean get() = deleting
val LocalState.loadedInstance: SingleVmFreedBytes? get() = deleted
val LocalState.hostsChanged: Boolean get() = creatingScreen
val LocalState.restartPrompt: PluginSaveConfirm? get() = saveConfirm
val LocalState.closeRequested: Boolean get() = leaveRequested

/** The copy the Kotlin callers make; where two names stand for one field the later one wins when given. */
fun LocalState.copy(
    screen: ScreenSpec? = hostScreen,
    hostCutoutPx: Int = this.hostCutoutPx,
    screenPanel: ScreenSettingState = this.screen,
    screenSetting: ScreenSettingState = screenPanel,
    selectionDialogVisible: Boolean = orientationSheetOpen,
    optionsDialogVisible: Boolean = refreshRateDialogOpen,
    hostMaxRefreshRate: Int = refreshRateMax,
    message: UiMessage? = this.message,
    deleteTarget: SingleVmFreedBytes? = this.deleteTarget,
    pendingLaunch: SingleVmFreedBytes? = deleteTarget,
    applying: Boolean = deleting,
    loadedInstance: SingleVmFreedBytes? = deleted,
    hostSdCardLinked: Boolean = this.hostSdCardLinked,
    saving: Boolean = this.saving,
    hostsChanged: Boolean = creatingScreen,
    isEditing: Boolean = hostsChanged,
    restartPrompt: PluginSaveConfirm? = saveConfirm,
    pluginDialog: DialogState? = this.pluginDialog,
    exitPromptVisible: Boolean = leavePrompt,
    closeRequested: Boolean = leaveRequested,
): LocalState = LocalState(
    screen, hostCutoutPx, screenSetting, selectionDialogVisible, optionsDialogVisible, hostMaxRefreshRate, message,
    pendingLaunch, applying, loadedInstance, hostSdCardLinked, saving, isEditing, restartPrompt, pluginDialog,
    exitPromptVisible, closeRequested
)

val ScreenSettingState.advanced: Boolean get() = moreExpanded

fun ScreenSettingState.copy(
    expanded: Boolean = this.expanded,
    advanced: Boolean = moreExpanded,
    editor: ScreenEditorState? = this.editor,
): ScreenSettingState = ScreenSettingState(expanded, advanced, editor)

// The resolution editor (app.vm.screen.ResolutionEditor) under the Kotlin body's names.
val ScreenEditorState.id: String? get() = editingId
val ScreenEditorState.input: ScreenDraft get() = draft
val ScreenEditorState.resolution: ScreenSpec? get() = lastValid
/*
 * busy is the editor's rules held back: where the body clears it (ClearEditorBusy, a save whose input fails the rules) the
 * release build's copy sets showErrors (ScreenEditorState.copy, bit 4: true is the only value it sets there), and the
 * fields show their issues once showErrors is set (ScreenEditorKt.screenFields).
 */
val ScreenEditorState.busy: Boolean get() = !showErrors
val ScreenEditorState.error: ErrorInfo? get() = failure

fun ScreenEditorState.copy(
    input: ScreenDraft = draft,
    busy: Boolean = !showErrors,
    resolution: ScreenSpec? = lastValid,
    error: ErrorInfo? = failure,
): ScreenEditorState = ScreenEditorState(editingId, input, !busy, usage, resolution, error)

/** Editing is locked while a save or a delete runs. */
val SynoTixUiState.locked: Boolean get() = saving || deleting

fun SynoTixUiState.hasUnsavedChanges(): Boolean = hasPendingChanges()

val StoredState.config: SynoTixPersisted get() = values
val StoredState.plugins: List<PluginRow> get() = pluginRows as List<PluginRow>

// A draft session against the stored settings.
fun SynoTixDraft.diff(base: SynoTixPersisted): SynoTixChanges = toChanges(base)
fun SynoTixDraft.merged(base: SynoTixPersisted): SynoTixPersisted = applyTo(base)
fun SynoTixDraft.pendingFiles(base: SynoTixPersisted): Set<Any?> = pluginKeyDifference(base) as Set<Any?>
val SynoTixDraft.restartFlags: Map<Any?, Boolean> get() = plugins as Map<Any?, Boolean>
val SynoTixDraft.screenSetting: SolvoZaSetting? get() = screen

// The four change sets: settings, capabilities, plugins (they need a restart) and device identity.
val SynoTixChanges.general: Set<Any?> get() = settings as Set<Any?>
val SynoTixChanges.display: Set<Any?> get() = capabilities as Set<Any?>
val SynoTixChanges.runtime: Set<Any?> get() = plugins as Set<Any?>
val SynoTixChanges.extras: Set<Any?> get() = deviceInfo as Set<Any?>

/** The VM ids whose draft is hidden while a save runs (ResetVmState clears the mark). */
val ItemStateStore.pendingVmIds get() = hidden

// Model members under the Kotlin body's names.
/** A start (the settings editor's apply) may begin from a stopped or unknown VM. */
fun app.vm.model.VmState.canStart(): Boolean = isInactive() || this == app.vm.model.VmState.UNKNOWN

/** Starting, stopping, installing, upgrading or deleting. */
fun app.vm.model.VmState.isTransitioning(): Boolean = isTransitional()

val app.vm.model.ValidationResult.resolution: ScreenSpec? get() = spec
val app.vm.model.ValidationResult.errors: Set<Any?> get() = issues as Set<Any?>

val app.vm.model.SavedScreen.resolution: ScreenSpec get() = spec
val SolvoZaSetting.resolution: ScreenSpec? get() = spec

val ScreenSpec.width: Int get() = shortPx
val ScreenSpec.height: Int get() = longPx
val ScreenSpec.density: Int get() = dpi

fun ScreenSpec.copy(width: Int = shortPx, height: Int = longPx, density: Int = dpi): ScreenSpec = ScreenSpec(width, height, density)

/** The plugin a toggle names. */
val vmplugins.PluginToggle.id: app.vm.model.PluginKind get() = kind

/** A plugin row's kind, as the settings editor finds a toggled plugin's row. */
val PluginRow.id: app.vm.model.PluginKind get() = kind

/** The save task requestSave launches: ResetVmState (performSave, then the pending mark and saving flag cleared). */
fun SaveTask(viewModel: SettingsViewModel, closeAfter: Boolean, restartConfirmed: Boolean, completion: kotlin.coroutines.Continuation<*>?): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> ResetVmState(viewModel, closeAfter, restartConfirmed, cont).t(Unit) }
}

/** The delete target with its freed bytes filled in. */
fun SingleVmFreedBytes.copy(freedBytes: Long?): SingleVmFreedBytes = SingleVmFreedBytes(vmId, vmName, freedBytes)
