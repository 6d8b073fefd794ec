package app.coroutines

import galronix.ui.SearchStageRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow read through a stage of [SearchStageRunner], bound to the store it was read from, as the
 * VM list's settings job builds it (upstream, kind, store): kind 6 turns the stored view mode's
 * name into a ViewMode (stage 12, GRID when unknown).
 */
class BoundFlowSwitch(
    private val upstream: Flow<*>,
    private val kind: Int,
    @Suppress("unused") private val bound: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val stage = when (kind) {
            6 -> 12
            else -> throw IllegalArgumentException("BoundFlowSwitch kind $kind")
        }
        upstream.collect(SearchStageRunner(collector, stage))
    }
}
