@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package steps

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** An onStart step (kind 12): emits [value] before the upstream's first value. */
class SuspendStep(arity: Int, completion: Continuation<*>?, private val kind: Int, private val value: Any?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(value)
}
