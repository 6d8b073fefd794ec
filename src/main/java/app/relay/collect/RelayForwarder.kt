package app.relay.collect

import app.relay.RelayEntry
import app.relay.RelayRegistry
import app.relay.events
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value of the relayed flow to the relay's listeners: [idOf] gives the id the
 * value stands for (held in the registry until the next value replaces it), [eventOf] the event
 * that is emitted.
 */
class RelayForwarder(
    private val idOf: Function1<Any?, Any?>,
    private val entry: RelayEntry,
    private val lastId: Ref.ObjectRef<Int?>,
    private val registry: RelayRegistry,
    private val eventOf: Function1<Any?, Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val id = idOf(value) as Int?
        val previous = lastId.element
        if (previous != null && previous != id) registry.release(previous)
        if (id != null) registry.hold(id)
        lastId.element = id
        entry.events.emit(eventOf(value))
    }
}
