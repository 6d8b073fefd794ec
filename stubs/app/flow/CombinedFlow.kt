package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Operator flow of the release build: CombinedFlow(first, second, transform) is combine(first, second, transform),
 * the transform an app suspend lambda (a, b) in its JVM shape.
 */
class CombinedFlow(first: Flow<Any?>, second: Flow<Any?>, transform: Any) : Flow<Any?> {
    private val flow: Flow<Any?> = combine(first, second) { a, b -> qb.SuspendCalls.call(transform, a, b) }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
