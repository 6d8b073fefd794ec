package operation

import callback.DiagnosticsCallback
import kotlinx.coroutines.flow.FlowCollector

/** The start action of a reported flow (qb.l_2.r, onStart): hands the start to [callback]. */
class EventAdapter(private val callback: DiagnosticsCallback) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        callback.onStart()
    }
}
