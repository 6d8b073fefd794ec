package app.sync

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A one-shot latch for a signal [code] (the display screen's host-orientation release): [await]
 * waits until [signal] is called, at most the given time.
 */
class SignalLatch(val code: Int) {
    private val released = CompletableDeferred<Unit>()

    fun signal() {
        released.complete(Unit)
    }

    /** True when the latch was signalled within [timeoutMillis]. */
    suspend fun await(timeoutMillis: Long): Boolean = withTimeoutOrNull(timeoutMillis) { released.await() } != null
}
