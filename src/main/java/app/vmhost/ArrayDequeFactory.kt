package app.vmhost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A VM's host-side task flow (VmRepository.createHostTask): the VM's instance as it changes, for the mock-location editor. */
class ArrayDequeFactory(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
}
