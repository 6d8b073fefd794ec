/*
 * Extension functions on ServiceScope that each collect one flow into a StateCollector, told apart
 * by an index from 0 to 3. Ticks and status selections pass through transformLatest, so a new
 * value cancels the work still running for the previous one. distinctUntilChanged keeps repeated
 * selector values from being collected again.
 */
package galronix.ui

import app.flows.HolderFlowSelector
import app.flows.StateFlowSelector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

suspend fun ServiceScope.collectTicks() {
    ticks.transformLatest { tick -> emitPolling(this, tick) }
        .collect(StateCollector(this, 0))
}

suspend fun ServiceScope.collectSelection() {
    StateFlowSelector(uiState, 17).distinctUntilChanged()
        .collect(StateCollector(this, 1))
}

suspend fun ServiceScope.collectCombined() {
    val holder = settings
    val first = HolderFlowSelector(holder.state, 0, holder).distinctUntilChanged()
    val second = StateFlowSelector(uiState, 18).distinctUntilChanged()
    // combine emits a Pair only after both flows have emitted once, then again on each change of
    // either one.
    combine(first, second, ::Pair).collect(StateCollector(this, 2))
}

suspend fun ServiceScope.collectStatusUpdates() {
    StateFlowSelector(uiState, 19).distinctUntilChanged()
        .transformLatest { selection -> collectStatus(this, selection) }
        .collect(StateCollector(this, 3))
}

suspend fun ServiceScope.reloadApps() {
    engine.reload()
}
