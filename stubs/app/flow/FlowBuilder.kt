package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Operator flow of the release build (R8 merged the library's error operators into it):
 * FlowBuilder(upstream, action) is upstream.retryWhen(action) when the action takes (collector, cause, attempt),
 * else upstream.catch(action) with (collector, cause). The actions are app suspend lambdas in their JVM shape.
 */
class FlowBuilder<T>(upstream: Flow<T>, action: Any) : Flow<T> {
    private val flow: Flow<T> =
        if (action is Function4<*, *, *, *, *>) {
            upstream.retryWhen { cause, attempt -> callRetry(action, this, cause, attempt) }
        } else {
            upstream.catch { cause -> qb.SuspendCalls.call(action, this, cause) }
        }

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}

/** Calls the app's retry lambda (collector, cause, attempt) in its JVM shape, the continuation last. */
@Suppress("UNCHECKED_CAST")
private suspend fun callRetry(action: Any, collector: Any?, cause: Throwable, attempt: Long): Boolean =
    suspendCoroutineUninterceptedOrReturn { cont ->
        (action as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>).invoke(collector, cause, attempt, cont)
    } as Boolean
