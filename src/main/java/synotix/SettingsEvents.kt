package synotix

import app.vm.extras.PluginToggle
import app.vm.model.ResolutionInput
import app.vm.model.ScreenSpec
import app.vm.model.VmCapabilities

/*
 * The settings editor's events as SettingsViewModel.handleEvent reads them. Four of them are also
 * sent from Java under their own names: SaveRequested (the save button), CloseRequested (the
 * message's dismiss), UnsavedChangesEvent (leaving with unsaved changes) and CloseHandled.
 */

/** Saves the draft (the page stays open). */
object SaveRequested : SettingsEvent
typealias SaveSettings = SaveRequested

/** Dismisses the settings message. */
object CloseRequested : SettingsEvent
typealias DismissMessage = CloseRequested

/** Leaving the page: with unsaved changes it asks first, else it closes. */
object UnsavedChangesEvent : SettingsEvent
typealias NavigateBack = UnsavedChangesEvent

/** The page acted on closeRequested. */
object CloseHandled : SettingsEvent

/** A capability switch (sharing, appearance, debug rows: app.permission2.ToggleAction, StateUpdater, ScreenToggleHandler). */
typealias ChangeBasics = UpdateCapabilities

/** The capabilities an [UpdateCapabilities] carries, under the name handleEvent reads them by. */
val UpdateCapabilities.basics: VmCapabilities get() = capabilities

/*
 * The display section's events as the page sends them (app.coroutines.ActionMapper, app.permission2.EventMapper,
 * app.gallarel.LoadColorContinuation), under the names handleEvent reads them by. The orientation sheet is the
 * selection dialog, the refresh-rate dialog the options dialog (LocalState's orientationSheetOpen and
 * refreshRateDialogOpen); each value event's draft kind is PluginSettingUpdate's (EventDraftEdit).
 */
typealias ToggleScreenPanel = app.gallarel.ToggleScreenCard
data class ScreenPanelAction(val action: app.vm.screen.ScreenPanelAction) : SettingsEvent
typealias OpenSelectionDialog = app.gallarel.OpenOrientationSheet
typealias SelectionChosen = app.permission2.SelectOrientation
typealias DismissSelectionDialog = app.gallarel.CloseOrientationSheet
typealias OpenOptionsDialog = app.gallarel.OpenRefreshRateDialog
typealias OptionsChosen = app.permission2.SaveRefreshRate
typealias DismissOptionsDialog = app.gallarel.CloseRefreshRateDialog
typealias EditDeviceOption = app.permission2.RotationLockChanged
data class ChangeProfile(val profile: Any?) : SettingsEvent
typealias EditSystemOption = app.permission2.HostWallpaperChanged
/** The resolution editor's draft changed (its onDraftChange, app.coroutines.ActionMapper kind 28). */
typealias EditResolutionInput = app.permission2.EditorChange
val app.permission2.EditorChange.input: ResolutionInput get() = draft
object ClearEditorBusy : SettingsEvent
object SaveResolution : SettingsEvent
object DeleteResolution : SettingsEvent
object CloseResolutionEditor : SettingsEvent
typealias EditAppOption = app.permission2.SetFullscreenDisplay
object RequestApply : SettingsEvent
object CancelApply : SettingsEvent
object ConfirmApply : SettingsEvent
typealias EditPermissionOption = app.permission2.SetHostSdCard
data class OpenPlugin(val request: PluginToggle) : SettingsEvent
object DiscardDraft : SettingsEvent
object ConfirmRestart : SettingsEvent
object DismissRestart : SettingsEvent
object DismissExitPrompt : SettingsEvent
object DiscardAndExit : SettingsEvent
object SaveAndExit : SettingsEvent

/** The draft edit of a display value event, by kind (0 orientation ... 5 host SD card). */
typealias EventDraftEdit = PluginSettingUpdate

/** The host resolution a new custom screen starts from when the host's is not known. */
object ScreenDefaults {
    val resolution: ScreenSpec get() = ScreenSpec.of(app.vm.model.VmDisplayConfig.DEFAULT)
}
