package synotix

// The settings editor's names under the ones coroutines/CoroutineTask.kt (kind 1, the screen
// state built from the stored settings, the draft and the local state) imports.
/** The stored settings with their plugin rows. */
typealias Stored = StoredState

typealias SynoTixViewModel = SettingsViewModel
