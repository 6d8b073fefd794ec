@file:Suppress("UNUSED_PARAMETER")

package combiners

import kotlin.coroutines.Continuation

/** Combines a VM's status, settings and capabilities (kind 1, arity 4 with the continuation) into one triple. */
class StatusCombiner(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? {
        check(kind == 1) { "status combiner kind $kind" }
        return Triple(values[0], values[1], values[2])
    }
}
