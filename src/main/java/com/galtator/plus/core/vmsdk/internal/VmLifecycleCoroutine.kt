package com.galtator.plus.core.vmsdk.internal

import app.vm.model.BootSuccess
import app.vm.model.OperationResult
import app.vm.model.VmState
import app.vm2.EnabledFlag
import app.vm2.VmDeviceInfoProvider
import app.vm2.VmRepository
import com.galtator.logger.VMOSLogger
import device.profile.DeviceInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import obvaza.VmDeviceEnv

/**
 * Stops the VM on the engine's context, reporting the outcome to the status listener.
 * On success the VM's uptime at shutdown (if positive) is stored in [uptimeStopChanged].
 */
internal suspend inline fun VmLifecycleEngine.stop(
    vmId: Int,
    uptimeStopChanged: Ref.ObjectRef<Long?>,
): OperationResult {
    val tracker: VmRuntimeTracker? = runtime
    tracker?.sendTelemetry(OperationRunnable(tracker, vmId, 1))
    // Every exception, cancellation included, is reported with code 2 and rethrown, so each path
    // after the code-1 report sends either SHUTDOWN or code 2.
    return try {
        val result = withContext(scope) {
            shutdownVm(vmId)
        }
        if (result is BootSuccess) {
            var uptimeAtStop: Long? = null
            // Reading the uptime is best-effort: a failure is logged and leaves the value null,
            // but the shutdown still counts as a success.
            try {
                val uptime = VmLifecycleEngine.getVmos().getStateInfo(vmId)?.uptime
                if (uptime != null && uptime > 0L) {
                    uptimeAtStop = uptime
                }
            } catch (e: Exception) {
                VMOSLogger.wt(
                    "VmLifecycleEngine",
                    "shutdown uptime unavailable vmId=%s",
                    vmId, e
                )
            }
            // Written on every successful stop, so a zero, negative or unreadable uptime replaces
            // any earlier value with null.
            uptimeStopChanged.element = uptimeAtStop
            tracker?.enqueueStatus(vmId, VmState.SHUTDOWN)
        } else {
            tracker?.sendTelemetry(OperationRunnable(tracker, vmId, 2))
        }
        result
    } catch (t: Throwable) {
        tracker?.sendTelemetry(OperationRunnable(tracker, vmId, 2))
        throw t
    }
}

/** Sends the key event on the bridge's own dispatcher. */
internal suspend inline fun VmInputBridge.sendKeyEvent(vmId: Int, keyCode: String): VmSdkResult<Unit> =
    withContext(dispatcher) { sendKeyEventBlocking(vmId, keyCode) }

/** Stores the device info for the VM, stamped with the current time. */
internal suspend inline fun VmDeviceInfoProvider.persistInfo(vmId: Int, deviceInfo: DeviceInfo) {
    store.updateVmSetting(vmId, deviceInfo, clock())
}

/** Falls back to the SDK defaults, and flags [sdkFallback], when no device info is available. */
internal suspend inline fun VmRepository.fetchDeviceEnv(
    vmId: Int,
    sdkFallback: EnabledFlag,
): VmDeviceEnv {
    val env: VmDeviceEnv? = deviceInfo.load(vmId)
    // A missing device info is not an error: the caller gets the empty env and can check the flag.
    if (env == null) {
        sdkFallback.enabled = true
        VMOSLogger.wt("VmRepository", "device info unavailable, SDK defaults used vmId=%s", vmId)
        return VmDeviceEnv.EMPTY
    }
    return env
}
