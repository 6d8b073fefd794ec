package qb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combining flow of the release build: m0_2(first, second, transform) is combine(first, second,
 * transform), the transform a suspend lambda (a, b); collect hands on to that flow.
 */
class m0_2(first: Flow<Any?>, second: Flow<Any?>, transform: Any) : Flow<Any?> {
    val flow: Flow<Any?> = combine(first, second) { a, b -> SuspendCalls.call(transform, a, b) }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
