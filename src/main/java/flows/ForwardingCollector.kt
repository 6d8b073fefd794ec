package flows

import kotlinx.coroutines.flow.FlowCollector

/** A collector that hands every value on to [target] unchanged, in order. */
class ForwardingCollector(private val target: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.emit(value)
    }
}
