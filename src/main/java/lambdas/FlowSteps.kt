package lambdas

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The preferences read as one value (kind 22: the theme mode). */
typealias MappedFlow = prefs.PreferenceFlow

/** A switch-map step: each value's flow from [transform] is emitted until the next value arrives (with transformLatest). */
class LatestTransform(
    private val transform: suspend (Any?) -> Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(transform(value))
    }
}
