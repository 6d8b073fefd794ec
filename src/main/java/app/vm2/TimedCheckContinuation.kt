package app.vm2

import device.profile.DeviceInfo
import kotlin.jvm.internal.Ref

/**
 * Runs the timed device check with the current time and stores its result in [flagHolder].
 */
class TimedCheckContinuation(
    private val flagHolder: Ref.BooleanRef,
    private val store: VmDeviceInfoProvider,
    private val timeoutMs: Int,
    private val request: DeviceInfo,
) {
    suspend fun run() {
        // Read just before the call, so the check uses the time at which it runs. Its result is
        // always written to the flag.
        val now = System.currentTimeMillis()
        store.store.checkTimeout(
            timeoutMs = timeoutMs,
            spec = request,
            now = now,
        ).also { flagHolder.element = it }
    }
}
