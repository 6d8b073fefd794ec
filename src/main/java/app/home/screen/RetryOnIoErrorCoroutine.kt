/*
 * Only IOException retries; each one is logged and then waited out with a linear backoff.
 */
package app.home.screen

import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun FlowCollector<*>.retryOnIoError(phase: String, error: Throwable, attempt: Long): Boolean {
    if (error !is IOException) {
        return false
    }
    VMOSLogger.wt("MineViewModel", phase, error)
    // Attempt 0 waits 1 s and attempt 5 waits 6 s; from attempt 29 on, the wait stays at 30 s.
    val clampedAttempt = minOf(attempt, 29L)
    delay(clampedAttempt * 1000L + 1000L)
    return true
}
