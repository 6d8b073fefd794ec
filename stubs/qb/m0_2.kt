package qb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combining flow of the release build: m0_2(first, second, transform) is combine(first, second,
 * transform), the transform a suspend lambda (a, b); m0_2(flows, transform) is combine(*flows, transform),
 * the transform a suspend lambda taking the array of the latest values; collect hands on to that flow.
 */
class m0_2 private constructor(val flow: Flow<Any?>) : Flow<Any?> {
    constructor(first: Flow<Any?>, second: Flow<Any?>, transform: Any) :
        this(combine(first, second) { a, b -> SuspendCalls.call(transform, a, b) })

    constructor(flows: Array<Flow<Any?>>, transform: Any) :
        this(combine(*flows) { values -> SuspendCalls.call(transform, values) })

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
