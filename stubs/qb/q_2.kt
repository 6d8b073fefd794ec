package qb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Operator flow of the release build (R8 merged the library's inlined operator flows into it):
 * q_2(upstream, action) is upstream.catch(action); collect (also named a) hands on to that flow.
 */
class q_2(upstream: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable) -> Unit) : Flow<Any?> {
    val flow: Flow<Any?> = upstream.catch(action)

    suspend fun a(collector: FlowCollector<Any?>) = flow.collect(collector)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
