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

data class ChangeBasics(val basics: VmCapabilities) : SettingsEvent
object ToggleScreenPanel : SettingsEvent
data class ScreenPanelAction(val action: app.vm.screen.ScreenPanelAction) : SettingsEvent
object OpenSelectionDialog : SettingsEvent
data class SelectionChosen(val value: Any?) : SettingsEvent
object DismissSelectionDialog : SettingsEvent
object OpenOptionsDialog : SettingsEvent
data class OptionsChosen(val value: Any?) : SettingsEvent
object DismissOptionsDialog : SettingsEvent
data class EditDeviceOption(val value: Any?) : SettingsEvent
data class ChangeProfile(val profile: Any?) : SettingsEvent
data class EditSystemOption(val value: Any?) : SettingsEvent
data class EditResolutionInput(val input: ResolutionInput) : SettingsEvent
object ClearEditorBusy : SettingsEvent
object SaveResolution : SettingsEvent
object DeleteResolution : SettingsEvent
object CloseResolutionEditor : SettingsEvent
data class EditAppOption(val value: Any?) : SettingsEvent
object RequestApply : SettingsEvent
object CancelApply : SettingsEvent
object ConfirmApply : SettingsEvent
data class EditPermissionOption(val value: Any?) : SettingsEvent
data class OpenPlugin(val request: PluginToggle) : SettingsEvent
object DiscardDraft : SettingsEvent
object ConfirmRestart : SettingsEvent
object DismissRestart : SettingsEvent
object DismissExitPrompt : SettingsEvent
object DiscardAndExit : SettingsEvent
object SaveAndExit : SettingsEvent

/** The host resolution a new custom screen starts from when the host's is not known. */
object ScreenDefaults {
    val resolution: ScreenSpec get() = ScreenSpec.of(app.vm.model.VmDisplayConfig.DEFAULT)
}
