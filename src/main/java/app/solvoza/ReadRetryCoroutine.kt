/*
 * Decides after a failed read whether to try again, returning true after waiting a backoff delay
 * or false to stop. Preference reads retry only on IOException. Device-info reads stop on
 * cancellation; otherwise they emit null so the screen sees the failure, and they retry only while
 * the settings still want the instance loaded. ReadRetryCoroutine always passes attempt 0.
 */
package app.solvoza

import synotix.SettingsViewModel
import device.profile.DeviceInfo
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.util.concurrent.CancellationException

suspend fun retryPreferenceRead(key: String, vmIdProvider: () -> Int?, throwable: Throwable?, attempt: Long): Boolean {
    if (throwable !is IOException) return false

    // Exponential backoff capped at 30 seconds.
    val backoff = (1000L shl minOf(attempt, 5).toInt()).coerceAtMost(30_000L)
    VMOSLogger.wt(
        "SolvoZaPreferences",
        "preference read failed; retrying key=%s vmId=%s delayMillis=%s",
        key,
        vmIdProvider(),
        backoff,
        throwable,
    )
    delay(backoff)

    return true
}

suspend fun retryDeviceInfoRead(settings: SettingsViewModel, collector: FlowCollector<DeviceInfo?>, throwable: Throwable?, attempt: Long): Boolean {
    if (throwable is CancellationException) return false

    VMOSLogger.et("SynoTix", "device info read failed vmId=%s attempt=%s", settings.vmId, attempt, throwable)
    collector.emit(null)

    if (!settings.shouldLoadInstance()) return false

    // Exponential backoff capped at 30 seconds.
    val backoff = (2000L shl minOf(attempt, 4).toInt()).coerceAtMost(30_000L)
    delay(backoff)

    return true
}

/** The settings editor's device-identity read failure handler: logged, and the screen sees null. */
class ReadRetryCoroutine(private val settings: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable) {
        // The returned retry decision is discarded, so a failure that would retry only waits the
        // 2000 ms delay here.
        retryDeviceInfoRead(settings, collector as FlowCollector<DeviceInfo?>, error, 0)
    }
}
