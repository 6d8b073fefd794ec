package qb

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls a suspend lambda of the app in its JVM shape (FunctionN with the continuation last). */
@Suppress("UNCHECKED_CAST")
internal object SuspendCalls {
    suspend fun call(f: Any, a: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> (f as Function2<Any?, Continuation<Any?>, Any?>).invoke(a, cont) }

    /** qb.l_2.i of the release build: collectLatest(flow, action), the action an app suspend lambda. */
    suspend fun collectLatest(flow: kotlinx.coroutines.flow.Flow<Any?>, action: Any) =
        flow.collectLatest { value -> call(action, value) }

    suspend fun call(f: Any, a: Any?, b: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> (f as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(a, b, cont) }

    /** nb.c0_2.E of the release build: withTimeoutOrNull(timeMillis, block), the block an app suspend lambda. */
    suspend fun withTimeoutOrNull(timeMillis: Long, block: Any): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) { call(block, this) }
}
