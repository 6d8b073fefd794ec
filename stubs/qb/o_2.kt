package qb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/**
 * Operator flow of the release build: o_2(upstream, action) is upstream.onCompletion(action), the
 * action a suspend lambda (collector, cause); collect hands on to that flow.
 */
class o_2<T>(upstream: Flow<T>, action: Any) : Flow<T> {
    val flow: Flow<T> = upstream.onCompletion { cause -> SuspendCalls.call(action, this, cause) }

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
