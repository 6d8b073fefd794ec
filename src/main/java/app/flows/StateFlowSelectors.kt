package app.flows

import galronix.ui.GalroNixUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One selection of the apps screen's state flow ([kind] 17, 18 or 19): the VM's uuid (the screen's session key)
 * with whether the VM runs.
 */
class StateFlowSelector(private val source: Flow<*>, private val kind: Int) : Flow<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        require(kind in 17..19) { "state selection $kind" }
        source.collect { value ->
            val state = value as GalroNixUiState
            collector.emit(Pair(state.vmUuid, state.vmRunning))
        }
    }
}

/** The change counter of a holder (kind 0): each value of its [source] state, which the holder bumps on a change. */
class HolderFlowSelector(
    private val source: Flow<*>,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") holder: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 0) { "holder selection $kind" }
        source.collect { collector.emit(it) }
    }
}
