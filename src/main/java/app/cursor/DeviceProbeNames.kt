package app.cursor

import androidx.compose.runtime.MutableState
import app.vm.model.ActivationChecks
import app.vm.model.ActivationState
import app.vm.model.AdbPairingMode
import app.vm.model.VerifyResult
import app.vm2.ActivationRepo
import app.vm2.PrivShellSession

/*
 * The activation probe's names (DeviceProbe kind 4) for the activation model and the local shell.
 */

/**
 * The activation checks under the names the probe builds them by: networkConnected is wifiConnected,
 * monitorPhantomProcessVerified phantomMonitorDisabled, appPhantomProcessVerified phantomLimitRaised.
 */
internal fun ActivationChecks(
    networkConnected: Boolean,
    developerOptionsEnabled: Boolean,
    wirelessDebuggingEnabled: Boolean,
    monitorPhantomProcessVerified: Boolean,
    appPhantomProcessVerified: Boolean,
): ActivationChecks = ActivationChecks(
    networkConnected, developerOptionsEnabled, wirelessDebuggingEnabled, monitorPhantomProcessVerified,
    appPhantomProcessVerified,
)

/**
 * The activation state under the names the probe builds it by: required (the activation is still needed),
 * verifyResult subprocessStatus, selectedPairingMode recommended, supportedPairingModes availableMethods,
 * activationGuideCompleted pairedBefore.
 */
internal fun ActivationState(
    required: Boolean,
    verifyResult: VerifyResult,
    selectedPairingMode: AdbPairingMode,
    supportedPairingModes: List<AdbPairingMode>,
    checks: ActivationChecks,
    activationGuideCompleted: Boolean,
): ActivationState = ActivationState(
    required, verifyResult, selectedPairingMode, supportedPairingModes, checks, activationGuideCompleted,
)

/** The repository's local shell session. */
internal val ActivationRepo.shellSession: PrivShellSession get() = shell

/** The shell's check of the raised phantom-process limit. */
internal suspend fun PrivShellSession.verifyPhantomProcesses(): VerifyResult = queryVerifyStatus()

/** The state's value, as the Wi-Fi poll reads it. */
internal fun MutableState<*>.getValue(): Any? = value

/** Sets the state's value, as the Wi-Fi poll writes it. */
@Suppress("UNCHECKED_CAST")
internal fun MutableState<*>.setValue(newValue: Any?) {
    (this as MutableState<Any?>).value = newValue
}
