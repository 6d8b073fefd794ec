package app.gallarel

import app.permission2.SettingsEvent

/** The screen settings card's events without a value (LoadColorContinuation kinds 9 to 17 send them). */
object ToggleScreenCard : SettingsEvent {
    override fun toString(): String = "ToggleScreenCard"
}

/** The screen editor dialog dismissed. */
object DismissScreenEditor : SettingsEvent {
    override fun toString(): String = "DismissScreenEditor"
}

/** The screen editor's choice confirmed. */
object ConfirmScreenEditor : SettingsEvent {
    override fun toString(): String = "ConfirmScreenEditor"
}

/** The edited screen saved as a preset. */
object SaveScreenPreset : SettingsEvent {
    override fun toString(): String = "SaveScreenPreset"
}

/** The edited saved screen deleted. */
object DeleteScreenPreset : SettingsEvent {
    override fun toString(): String = "DeleteScreenPreset"
}

/** The orientation sheet opened. */
object OpenOrientationSheet : SettingsEvent {
    override fun toString(): String = "OpenOrientationSheet"
}

/** The refresh rate dialog opened. */
object OpenRefreshRateDialog : SettingsEvent {
    override fun toString(): String = "OpenRefreshRateDialog"
}

/** The orientation sheet closed without a choice. */
object CloseOrientationSheet : SettingsEvent {
    override fun toString(): String = "CloseOrientationSheet"
}

/** The refresh rate dialog closed without a choice. */
object CloseRefreshRateDialog : SettingsEvent {
    override fun toString(): String = "CloseRefreshRateDialog"
}
