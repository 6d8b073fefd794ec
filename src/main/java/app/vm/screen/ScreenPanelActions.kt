package app.vm.screen

import app.screen.ScreenEditorState
import app.vm.model.DeviceGroup
import app.vm.model.SavedPreset
import app.vm.model.SavedScreen
import app.vm.model.ScreenKeyCustom
import app.vm.model.SolvoZaSetting

/** An action of the settings editor's screen-resolution panel. */
interface ScreenPanelAction

/** Opens the editor on a new custom resolution. */
object AddCustomScreen : ScreenPanelAction

/** Opens the editor on a saved custom resolution. */
data class EditCustomScreen(val screen: SavedScreen) : ScreenPanelAction

/** Back to following the host's screen. */
object ResetScreen : ScreenPanelAction

/** Picks a built-in preset. */
data class SelectScreenPreset(val preset: DeviceGroup) : ScreenPanelAction

/** Picks a saved custom resolution. */
data class SelectSavedScreen(val option: SavedScreen) : ScreenPanelAction

/** Shows or hides the advanced (custom) part of the panel. */
object ToggleAdvancedScreen : ScreenPanelAction

/** The resolution editor's state (the saved screen's id, the input, busy, uses, the last valid resolution, the error). */
typealias ResolutionEditor = ScreenEditorState

object ScreenPresets {
    /** A setting of a saved or custom resolution, as opposed to the host's screen or a built-in preset. */
    fun isCustom(setting: SolvoZaSetting): Boolean = setting.source is SavedPreset || setting.source == ScreenKeyCustom
}
