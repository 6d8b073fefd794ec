package app.relay.wait

import app.relay.RelayEntry
import app.relay.events
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Waits until the relay's event flow has a listener, so that no forwarded event is emitted
 * before anyone collects it. The relay caps the wait with a timeout.
 */
class RelayReadyWait(
    private val entry: RelayEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        entry.events.subscriptionCount.first { it > 0 }
}
