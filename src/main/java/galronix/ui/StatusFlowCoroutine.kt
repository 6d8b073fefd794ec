/*
 * Builds the inner flows behind the tick and status collectors: emitPolling forwards a polling
 * flow deduplicated by PollingSelector, and collectStatus forwards app-state updates for this VM,
 * or nothing at all.
 */
package galronix.ui

import app.cursor.PluginSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import qb.q_2

suspend fun ServiceScope.emitPolling(collector: FlowCollector<Any?>, tick: Long) {
    // Consecutive emissions with an equal PollingSelector key are dropped.
    collector.emitAll(
        q_2(kotlinx.coroutines.flow.flow(PollingBlock(0, this, null) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit), PollingHandler(this, null, 0)).distinctUntilChangedBy(
            PollingSelector,
        ),
    )
}

suspend fun ServiceScope.collectStatus(collector: FlowCollector<Any?>, selection: Pair<*, Boolean>) {
    // When the selection's flag is false, emitAll finishes at once and nothing is forwarded until
    // a new selection arrives.
    val flow = if (!selection.second) {
        emptyFlow<Any?>()
    } else {
        val engine = this.engine
        // flowOn moves only the upstream work onto the engine dispatcher.
        PluginSettings(engine.appsState, engine, vmId, 3).flowOn(engine.dispatcher)
    }
    collector.emitAll(flow)
}
