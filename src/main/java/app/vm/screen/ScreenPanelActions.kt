package app.vm.screen

import app.screen.ScreenEditorState
import app.vm.model.SavedPreset
import app.vm.model.ScreenKeyCustom
import app.vm.model.SolvoZaSetting

/*
 * The settings editor's screen-resolution panel's actions, under the names SettingsViewModel.handleEvent reads them by: the
 * events the panel's rows send (app.screen's, wrapped in app.permission2.ScreenEvent by the settings' event mapper).
 */

/** Opens the editor on a new custom resolution. */
typealias AddCustomScreen = app.screen.AboutEvent

/** Opens the editor on a saved custom resolution. */
typealias EditCustomScreen = app.screen.EditSaved

/** Back to following the host's screen. */
typealias ResetScreen = app.screen.LicenseEvent

/** Picks a built-in preset. */
typealias SelectScreenPreset = app.screen.PresetSelection

/** Picks a saved custom resolution. */
typealias SelectSavedScreen = app.screen.ScreenSelection

/** Shows or hides the advanced (custom) part of the panel. */
typealias ToggleAdvancedScreen = app.screen.PrivacyEvent

/** The resolution editor's state (the saved screen's id, the input, busy (its rules held back, not showErrors), uses, the last valid resolution, the error). */
typealias ResolutionEditor = ScreenEditorState

object ScreenPresets {
    /** A setting of a saved or custom resolution, as opposed to the host's screen or a built-in preset. */
    fun isCustom(setting: SolvoZaSetting): Boolean = setting.source is SavedPreset || setting.source == ScreenKeyCustom
}
