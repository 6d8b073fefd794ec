package qb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Operator flow of the release build (R8 merged the library's operator flows into it):
 * q_2(upstream, action) is upstream.catch(action), q_2(action, upstream) is upstream.onStart(action),
 * q_2(upstream, action, 5) is upstream.onEach(action),
 * q_2(upstream, action, 4) upstream.map(action); collect (also named a) hands on to that flow.
 * The actions are suspend lambdas, called in their JVM shape (see SuspendCalls).
 */
class q_2<T> private constructor(val flow: Flow<T>, @Suppress("UNUSED_PARAMETER") marker: Unit) : Flow<T> {
    constructor(upstream: Flow<T>, action: Any) : this(upstream.catch { e -> SuspendCalls.call(action, this, e) }, Unit)

    constructor(action: Any, upstream: Flow<T>) : this(upstream.onStart { SuspendCalls.call(action, this) }, Unit)

    constructor(upstream: Flow<T>, action: Any, kind: Int) : this(
        when (kind) {
            5 -> upstream.onEach { value -> SuspendCalls.call(action, value) }
            @Suppress("UNCHECKED_CAST")
            4 -> upstream.map { value -> SuspendCalls.call(action, value) as T }
            else -> throw IllegalArgumentException("operator flow kind $kind")
        }, Unit)

    suspend fun a(collector: FlowCollector<T>) = flow.collect(collector)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
