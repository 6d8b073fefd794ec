@file:JvmName("BackgroundStateRead")

package background

import com.galtator.logger.VMOSLogger
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One background state read by [probe] (a `suspend () -> Any?`) within [timeoutMs]: its value, or
 * null when it takes longer or fails (the status collector reports that as unverified).
 */
suspend fun readBackgroundState(name: String, timeoutMs: Long, probe: Any?): Any? =
    try {
        @Suppress("UNCHECKED_CAST")
        withTimeoutOrNull(timeoutMs) { (probe as suspend () -> Any?).invoke() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        VMOSLogger.wt("BackgroundStatus", "background state unavailable name=%s", name, e)
        null
    }
