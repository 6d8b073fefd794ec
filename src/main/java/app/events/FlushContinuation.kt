/*
 * Runs one of three suspend jobs on an EventQueue, chosen by variant. Variant 0 waits for a single
 * signal, which uploadPending wraps in its timeout; 1 runs drainQueue; any other value runs
 * uploadPending.
 */
package app.events

import kotlinx.coroutines.CoroutineScope

class FlushContinuation(val store: EventQueue, val variant: Int) : suspend (CoroutineScope) -> Unit {

    /** The release build's form, as EventQueueClient launches it; the completion is not kept. */
    constructor(store: EventQueue, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(store, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                store.signal.receive()
            }

            1 -> {
                store.drainQueue()
            }

            else -> {
                store.uploadPending()
            }
        }
    }
}
