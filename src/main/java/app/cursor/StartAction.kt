@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.cursor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** An onStart step (kind 10): emits [value] before the upstream's first value. */
class StartAction(arity: Int, completion: Continuation<*>?, private val kind: Int, private val value: Any?) :
    suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        (collector as FlowCollector<Any?>).emit(value)
    }
}
