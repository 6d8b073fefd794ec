/*
 * Decides whether a failed theme preference read is retried. Only IOException failures are
 * retried, each after an exponentially growing delay, and the variant only picks the log tag.
 */
package galronix.ui

import com.galtator.logger.VMOSLogger
import java.io.IOException
import kotlinx.coroutines.delay

internal class ThemeReadRetry(private val variant: Int) :
    suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Throwable, Long) -> Boolean {

    /** The release build's form (arity, completion, variant), as ReportScreenLambda builds it; the completion is not kept. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(variant)

    /** As a retryWhen predicate: the collector is not used. */
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, failure: Throwable, attempt: Long): Boolean =
        invoke(failure, attempt)

    /**
     * Any failure that is not an IOException returns false at once, so the error passes on; an IO
     * failure suspends for the delay and then returns true.
     */
    suspend operator fun invoke(failure: Throwable, attempt: Long): Boolean {
        if (failure !is IOException) {
            return false
        }
        // The attempt is capped at 5 before the shift, so the delays run 1000, 2000, 4000, 8000
        // and 16000 ms. Attempt 5 would give 32000 ms, which is cut to 30000, and every later
        // attempt also waits 30000 ms.
        val delayMillis = (1000L shl minOf(attempt, 5L).toInt()).coerceAtMost(MAX_DELAY_MILLIS)
        // Variant 0 gets the first tag, and any other value gets the second.
        val tag = if (variant == 0) "GalroNixSheet" else "MainThemePreference"
        VMOSLogger.wt(
            tag,
            "theme preference read failed; retrying delayMillis=%s",
            delayMillis,
            failure,
        )
        delay(delayMillis)
        return true
    }

    private companion object {
        const val MAX_DELAY_MILLIS = 30_000L
    }
}
