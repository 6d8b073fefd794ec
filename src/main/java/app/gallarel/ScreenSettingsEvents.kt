package app.gallarel

import app.permission2.SettingsEvent

/** The screen settings card's events without a value (LoadColorContinuation kinds 9 and 14 to 17 send them). */
object ToggleScreenCard : SettingsEvent {
    override fun toString(): String = "ToggleScreenCard"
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
