/*
 * Runs one of two strategies picked by kind. Kind 0 calls the owner's attempt and keeps any
 * failure as a value, while any other kind fetches a value and packs it with its hash. Both choose
 * the delay the same way: the owner's locked counter when secure is true, else the fixed fallback.
 */
package app.sync

import kotlin.coroutines.cancellation.CancellationException

class FallbackRetry(private val kind: Int, private val owner: OpResult, private val fallback: Int) {
    /**
     * Every kind other than 0, including negative ones, goes to run1.
     */
    suspend operator fun invoke(secure: Boolean): Any = when (kind) {
        0 -> run0(secure)
        else -> run1(secure)
    }

    suspend fun run0(secure: Boolean): Pair<Any?, Boolean> {
        // A failure is returned as a DataStoreError value, not thrown; cancellation is
        // rethrown.
        val result: Any? = runCatching { owner.attempt(secure) }.getOrElse {
            if (it is CancellationException) throw it
            val delay = if (secure) owner.lockedCounter().count else fallback
            DataStoreError(delay, it)
        }
        // With secure false, a failure e comes back as (DataStoreError(fallback, e), false).
        return result to secure
    }

    suspend fun run1(secure: Boolean): Any {
        val value = owner.fetch()
        val delay = if (secure) owner.lockedCounter().count else fallback
        // A null value gets hash 0.
        return BootPropertyAliases(value, value?.hashCode() ?: 0, delay)
    }
}
