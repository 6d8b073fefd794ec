package app.cursor

import app.vm2.ErrorEvent

/**
 * A step of a shared subscription's event stream (VmActionRunner's shared collect, mode 7): an error
 * its producer met (ErrorEvent) is rethrown to the subscriber, any other event passes on.
 */
class FlowStepCoroutine(private val arity: Int, private val completion: Any?, private val mode: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (mode) {
        7 -> if (value is ErrorEvent) throw value.error else value
        else -> throw IllegalArgumentException("flow step mode $mode")
    }
}
