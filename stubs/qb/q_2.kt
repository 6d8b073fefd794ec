package qb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Operator flow of the release build (R8 merged the library's operator flows into it):
 * q_2(upstream, action) is upstream.catch(action), q_2(action, upstream) is upstream.onStart(action),
 * q_2(upstream, action, 5) is upstream.onEach(action); collect (also named a) hands on to that flow.
 */
class q_2<T> private constructor(val flow: Flow<T>) : Flow<T> {
    constructor(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : this(upstream.catch(action))

    constructor(action: suspend FlowCollector<T>.() -> Unit, upstream: Flow<T>) : this(upstream.onStart(action))

    constructor(upstream: Flow<T>, action: suspend (T) -> Unit, kind: Int) : this(
        when (kind) {
            5 -> upstream.onEach(action)
            else -> throw IllegalArgumentException("operator flow kind $kind")
        }
    )

    suspend fun a(collector: FlowCollector<T>) = flow.collect(collector)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
