package app.activation2

import app.ui3.UiMessage
import app.vm.model.ActivationProgress
import app.vm.model.ActivationState
import app.vm.model.AdbPairingMode
import app.vm.model.BatteryOptimizationState

/**
 * The copy that the Kotlin callers of [VmActivationUiState] call with named arguments: every field
 * not named keeps its value.
 */
internal fun VmActivationUiState.copy(
    batteryLoading: Boolean = this.batteryLoading,
    batteryStatus: BatteryOptimizationState? = this.batteryStatus,
    batteryError: UiMessage? = this.batteryError,
    loading: Boolean = this.loading,
    loadError: UiMessage? = this.loadError,
    state: ActivationState = this.state,
    selectedMethod: AdbPairingMode = this.selectedMethod,
    pairCode: String = this.pairCode,
    progress: ActivationProgress = this.progress,
): VmActivationUiState =
    VmActivationUiState(batteryLoading, batteryStatus, batteryError, loading, loadError, state, selectedMethod, pairCode, progress)
