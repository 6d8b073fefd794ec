package app.activation2

import app.ui3.UiMessage
import app.vm.model.ActivationProgress
import app.vm.model.ActivationState
import app.vm.model.AdbPairingMode
import app.vm.model.BatteryOptimizationState

/**
 * [VmActivationUiState]'s constructor for the Kotlin callers that name its arguments (Java constructors
 * take none). The trailing parameter only keeps positional calls on the constructor.
 */
internal fun VmActivationUiState(
    batteryLoading: Boolean,
    batteryStatus: BatteryOptimizationState?,
    batteryError: UiMessage?,
    loading: Boolean,
    loadError: UiMessage?,
    state: ActivationState,
    selectedMethod: AdbPairingMode,
    pairCode: String,
    progress: ActivationProgress,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): VmActivationUiState =
    VmActivationUiState(batteryLoading, batteryStatus, batteryError, loading, loadError, state, selectedMethod, pairCode, progress)

/** [app.vm2.PortScannerCloser]'s constructor with the argument names the view model gives. */
internal fun PortScannerCloser(
    shellSession: app.vm2.PrivShellSession,
    portScanner: com.galtator.privshell.PortScanner,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): app.vm2.PortScannerCloser = app.vm2.PortScannerCloser(shellSession, portScanner)
