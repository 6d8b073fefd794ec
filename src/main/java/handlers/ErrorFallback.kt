@file:Suppress("UNUSED_PARAMETER")

package handlers

import app.backup.event.ReadFailureHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A read-failure handler of the detail screen's flows: ReadFailureHandler's fallback of [kind] (5: no runtime statistics). */
class ErrorFallback(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, raise: Throwable) = ReadFailureHandler(kind)(collector, raise)
}
