package nb

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * R8 merged holder of kotlinx.coroutines BuildersKt, CoroutineScopeKt, JobKt, SupervisorKt: each member calls the real one.
 * A Kotlin object so that one name serves both sides: Java calls the static members with the continuation last, Kotlin
 * suspend code calls D and h without it. The app's suspend blocks written in Java (FunctionN with the continuation last)
 * are typed Function2 in Kotlin, so Java's members take any Function2 and run it as the suspend block it is; Kotlin's
 * own suspend blocks go to the first D.
 */
@Suppress("UNCHECKED_CAST")
object c0_2 {
    @JvmStatic
    @JvmName("withContextOfBlock")
    suspend fun <T> D(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    @JvmStatic
    suspend fun <T> D(context: CoroutineContext, block: Function2<*, *, *>): T =
        withContext(context, block as suspend CoroutineScope.() -> T)

    /** D with the continuation handed in, for the app's Kotlin state machines that pass their own. */
    @JvmStatic
    @JvmName("withContextResumingIn")
    fun D(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        (suspend { D<Any?>(context, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    @JvmStatic
    fun c(): CompletableJob = SupervisorJob(null)

    @JvmStatic
    fun f(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic
    suspend fun h(block: Function2<*, *, *>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun j(context: CoroutineContext) = context.ensureActive()

    @JvmStatic
    fun u(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: Function2<*, *, *>): Job =
        scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

    /** mask: the $default bits of launch (1 context, 2 start). */
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit)
}
