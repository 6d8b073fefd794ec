package qb

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls a suspend lambda of the app in its JVM shape (FunctionN with the continuation last). */
@Suppress("UNCHECKED_CAST")
internal object SuspendCalls {
    suspend fun call(f: Any, a: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> (f as Function2<Any?, Continuation<Any?>, Any?>).invoke(a, cont) }

    suspend fun call(f: Any, a: Any?, b: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> (f as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(a, b, cont) }
}
