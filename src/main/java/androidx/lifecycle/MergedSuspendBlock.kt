package androidx.lifecycle

import coroutines.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The runner that the merged suspend-block classes (i0_2, h0_2) share: one instance per run holds
 * the block's receiver; it runs on the app's SuspendLambda (the real ContinuationImpl underneath).
 */
@Suppress("UNCHECKED_CAST")
abstract class MergedSuspendBlock(
    private val block: suspend Any?.() -> Any?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), suspend (Any?) -> Any? {

    /** The scope the block runs on; set by create, null in the instance that callers hand in. */
    private var receiver: Any? = null
    private var started = false

    /** A fresh instance of the same class over [block]. */
    protected abstract fun fresh(block: suspend Any?.() -> Any?, completion: Continuation<*>): MergedSuspendBlock

    /** Each run gets a fresh instance holding its scope, so runs of one block never share state. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        fresh(block, completion).also { it.receiver = value }

    override suspend fun invoke(p1: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            (create(p1, continuation) as MergedSuspendBlock).invokeSuspend(Result.success(Unit))
        }

    /**
     * The first step starts the block with this instance as its completion; when the block
     * suspends, its result or failure comes back here and is handed on.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val value = result.getOrThrow()
        if (started) return value
        started = true
        return block.startCoroutineUninterceptedOrReturn(receiver, this)
    }
}
