package vmdata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A store's flow for one VM (kind 2: the settings of [vmId] as [store] has them, passed on as they come). */
class VmStateFlow(private val source: Flow<Any?>, private val store: Any?, private val vmId: Int, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 2) { "VM state flow kind $kind" }
        source.collect(collector)
    }
}
