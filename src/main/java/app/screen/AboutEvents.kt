package app.screen

/*
 * The screen panel's fixed requests (app.gallarel.ActionCallback kinds 3 to 5), as the panel's rows send them and
 * SettingsViewModel.handleEvent reads them (app.vm.screen.AddCustomScreen, ResetScreen and ToggleAdvancedScreen).
 */

/** The new-screen row: opens the editor on a new custom resolution. */
object AboutEvent : CreateVmRequest {
    override fun toString(): String = "AddCustomScreen"
}

/** The host's screen row: back to following the host's screen. */
object LicenseEvent : CreateVmRequest {
    override fun toString(): String = "ResetScreen"
}

/** The more toggle: shows or hides the advanced (custom) part of the panel. */
object PrivacyEvent : CreateVmRequest {
    override fun toString(): String = "ToggleAdvancedScreen"
}
