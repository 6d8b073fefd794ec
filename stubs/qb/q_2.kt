package qb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Operator flow of the release build (R8 merged the library's inlined operator flows into it):
 * q_2(upstream, action) is upstream.catch(action); collect (also named a) hands on to that flow.
 */
class q_2<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> {
    val flow: Flow<T> = upstream.catch(action)

    suspend fun a(collector: FlowCollector<T>) = flow.collect(collector)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
