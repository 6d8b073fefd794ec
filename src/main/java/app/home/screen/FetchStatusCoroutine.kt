/*
 * Loads activation and battery-optimization status from their repositories and writes each result
 * into uiState, clearing the matching loading flag. Each function applies its outcome only while
 * requestVersion still equals taskSequence, so a newer request supersedes older ones. Cancellation
 * is rethrown; any other throwable clears the status and sets the same unverified-background
 * message.
 */
package app.home.screen

import app.ui3.ResourceRef
import com.galtator.gcb.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun DeviceSettingsViewModel.fetchActivationStatus(
    requestVersion: Long,
): Unit = run {
    try {
        val status = activationRepository.getActivationStatus()
        // Results of outdated requests are dropped.
        if (requestVersion == taskSequence) {
            uiState.update { it.copy(isActivationLoading = false, activationStatus = status) }
        }
    } catch (error: Throwable) {
        // Catching Throwable would also catch cancellation, so it is rethrown here; otherwise a
        // cancelled load would record an error.
        if (error is CancellationException) throw error
        // A stale failure is dropped like a stale result, so it cannot overwrite newer state.
        if (requestVersion == taskSequence) {
            uiState.update {
                it.copy(
                    isActivationLoading = false,
                    activationError = ResourceRef(
                        R.string.global_background_unverified,
                        arrayOf<Any>().toList(),
                    ),
                    activationStatus = null,
                )
            }
        }
    }
}

internal suspend fun DeviceSettingsViewModel.fetchBatteryStatus(
    requestVersion: Long,
): Unit = run {
    try {
        val status = batteryRepository.getBatteryStatus()
        // Results of outdated requests are dropped.
        if (requestVersion == taskSequence) {
            uiState.update { it.copy(isBatteryOptimizationLoading = false, batteryOptimizationStatus = status) }
        }
    } catch (error: Throwable) {
        // Same rethrow as the activation case, so cancellation propagates.
        if (error is CancellationException) throw error
        if (requestVersion == taskSequence) {
            uiState.update {
                it.copy(
                    isBatteryOptimizationLoading = false,
                    batteryOptimizationStatus = null,
                    batteryOptimizationError = ResourceRef(
                        R.string.global_background_unverified,
                        arrayOf<Any>().toList(),
                    ),
                )
            }
        }
    }
}
