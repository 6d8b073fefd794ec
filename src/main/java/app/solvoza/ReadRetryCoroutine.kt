package app.solvoza

import device.profile.DeviceInfo
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.util.concurrent.CancellationException

suspend fun retryPreferenceRead(key: String, vmIdProvider: () -> Int?, throwable: Throwable?, attempt: Long): Boolean {
    // Only IOException is retried; any other failure, including cancellation, returns false and is
    // not retried.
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
    // Worked numbers: attempt 2 waits 4,000 ms; from attempt 5 on the shift gives 32,000 ms,
    // capped to 30,000 ms.
    delay(backoff)

    return true
}
