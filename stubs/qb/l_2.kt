package qb

import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * R8 merged holder of kotlinx.coroutines.flow StateFlowKt, SharedFlowKt and FlowKt: each member calls the real one.
 * A Kotlin object so that one name serves both sides: Java calls p with the continuation last, Kotlin suspend code
 * calls it without. The suspend lambdas are taken as any FunctionN (the app's own, written in Java, are typed so in
 * Kotlin) and run as the suspend functions they are.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
object l_2 {
    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<T> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)

    /**
     * MutableSharedFlow$default with replay 0 at every call: mask holds the $default bits (2 extraBufferCapacity,
     * 4 onBufferOverflow), so b(0, 6, null) is MutableSharedFlow() and b(8, 1, DROP_OLDEST) keeps 8 extra slots.
     */
    @JvmStatic
    fun <T> b(extraBufferCapacity: Int, mask: Int, onBufferOverflow: BufferOverflow?): MutableSharedFlow<T> =
        MutableSharedFlow(0, if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!)

    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun f(flow: Flow<*>, capacity: Int): Flow<Any?> = flow.buffer(capacity, BufferOverflow.SUSPEND)

    @JvmStatic
    fun h(block: Function2<*, *, *>): Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)

    @JvmStatic
    fun j(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, flow4: Flow<*>, transform: Function5<*, *, *, *, *, *>): Flow<Any?> =
        combine(flow1 as Flow<Any?>, flow2 as Flow<Any?>, flow3 as Flow<Any?>, flow4 as Flow<Any?>,
            transform as suspend (Any?, Any?, Any?, Any?) -> Any?)

    @JvmStatic
    fun l(flow: Flow<*>): Flow<Any?> = flow.distinctUntilChanged()

    /** flow.first(), typed as the flow is (Java and raw flows give Any?) */
    @JvmStatic
    suspend fun <T> p(flow: Flow<T>): T = flow.first()

    /** p with the continuation handed in, for the app's Kotlin state machines that pass their own. */
    @JvmStatic
    @JvmName("firstResumingIn")
    fun p(flow: Flow<*>, continuation: Continuation<*>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @JvmStatic
    fun r(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** flowOn, under the same release name (the VM detail's ROM-upgrade flow on the repository's dispatcher). */
    @JvmStatic
    fun <T> r(flow: Flow<T>, context: kotlin.coroutines.CoroutineContext): Flow<T> = flow.flowOn(context)

    /** onStart, under the same release name (EngineTaskContinuation's reported flow). */
    @JvmStatic
    fun <T> r(flow: Flow<T>, action: suspend (FlowCollector<T>) -> Unit): Flow<T> = flow.onStart { action(this) }

    @JvmStatic
    fun <T> v(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): r0_2<T> =
        r0_2(flow.stateIn(scope, started, initialValue))

    @JvmStatic
    fun w(flow: Flow<*>, transform: Function2<*, *, *>): Flow<Any?> =
        flow.flatMapLatest(transform as suspend (Any?) -> Flow<Any?>)
}
