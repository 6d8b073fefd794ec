package background

import kotlinx.coroutines.CoroutineScope

// Runs the suspending call as a coroutine body and returns its result.
internal fun suspendCallAction(block: suspend () -> Any?): suspend CoroutineScope.() -> Any? = { block() }

// Runs the suspending call as a coroutine body and discards its result.
internal fun suspendCallActionUnit(block: suspend () -> Any?): suspend CoroutineScope.() -> Unit = {
    block()
    Unit
}
