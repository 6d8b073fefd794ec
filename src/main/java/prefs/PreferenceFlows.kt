package prefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/** Preference flows that survive a failed read. */
object PreferenceFlows {
    /** [flow], read again each time [onFailure] (key, error, attempt) says a failed read is retried. */
    @JvmStatic
    fun <T> catchReadFailure(flow: Flow<T>, key: String, onFailure: suspend (String, Throwable?, Long) -> Boolean): Flow<T> =
        flow.retryWhen { cause, attempt -> onFailure(key, cause, attempt) }
}
