package y8

import kotlinx.coroutines.flow.FlowCollector

/** The block of the flow that ServiceFactory case 16 builds for its view model; the release build keeps no emission of it. */
class VmIdSource : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
