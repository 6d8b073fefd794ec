/*
 * Passes each flag value straight to settingsRepository to store it.
 */
package app.home.screen

internal suspend fun DeviceSettingsViewModel.saveEnabled(value: Boolean) {
    settingsRepository.setEnabled(value)
}

internal suspend fun DeviceSettingsViewModel.saveRecoverable(value: Boolean) {
    settingsRepository.setRecoverable(value)
}
