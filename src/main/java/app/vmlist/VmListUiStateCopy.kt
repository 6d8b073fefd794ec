package app.vmlist

import app.ui3.UiMessage
import app.vm.model.ActivationState
import app.vm.model.BatteryOptimizationState

/**
 * The copy that the Kotlin callers of [VmListUiState] call with named arguments, under the names they
 * use for the two background checks: the subprocess (activation) check is `isLoadingPurchase`,
 * `activation` and `error`; the battery check is `isBackgroundLoading`, `backgroundBatteryOptimization`
 * and `backgroundError`. Every field not named keeps its value.
 */
fun VmListUiState.copy(
    isLoadingPurchase: Boolean = this.subprocessLoading,
    error: UiMessage? = this.subprocessError,
    activation: ActivationState? = this.activation,
    isBackgroundLoading: Boolean = this.batteryLoading,
    backgroundBatteryOptimization: BatteryOptimizationState? = this.batteryStatus,
    backgroundError: UiMessage? = this.batteryError,
): VmListUiState =
    VmListUiState(
        isLoadingPurchase, error, activation, isBackgroundLoading, backgroundBatteryOptimization, backgroundError,
        loading, instances, viewMode, previewScale, bootProgress, provisionProgress, gridColumns, hostResources, busy,
        message, renamingVm, deleteTarget, toast, loadError, hasBundledRom, readinessBandDismissed, romUpgradeTargets,
        restoringVmIds,
    )
