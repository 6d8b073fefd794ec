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
/** The screen panel's rows' events (app.vm.screen's actions) as the settings' event mapper wraps them. */
typealias ScreenPanelAction = app.permission2.ScreenEvent
val ScreenPanelAction.action: app.screen.ScreenAction get() = event
/** The saved screen a [app.vm.screen.SelectSavedScreen] picks, under the name handleEvent reads it by. */
val app.screen.ScreenSelection.option: app.vm.model.SavedScreen get() = screen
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
/** The screen editor's rules shown (its onShowErrors, app.gallarel.LoadColorContinuation kind 13): busy cleared, showErrors set. */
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

/** The navigation keys picked in the sheet (ActionMapper kind 27): the VM's navigation bar shows unless HIDDEN, the back key
 * on the right for BACK_RIGHT (a hidden bar keeps the back key's side), as [current]'s appearance edited. */
typealias NavigationKeysChosen = app.permission2.NavigationKeysChanged
fun NavigationKeysChosen.capabilitiesOf(current: VmCapabilities): VmCapabilities {
    val appearance = current.appearance
    val shown = keys != app.vm.model.NavigationKeys.HIDDEN
    val right = if (shown) keys == app.vm.model.NavigationKeys.BACK_RIGHT else appearance.backKeyOnRight
    // 161 keeps hideStatusBar, the orientation and simulateSim; 61 keeps all but the appearance.
    return VmCapabilities.copyWith(current, null, app.vm.model.SystemAppearance.copy(appearance, false, shown, right, false, 161), null, false, 61)
}

/** The draft edit of a display value event, by kind (0 orientation ... 5 host SD card). */
typealias EventDraftEdit = PluginSettingUpdate

/** The host resolution a new custom screen starts from when the host's is not known. */
object ScreenDefaults {
    val resolution: ScreenSpec get() = ScreenSpec.of(app.vm.model.VmDisplayConfig.DEFAULT)
}
