package androidx.lifecycle

import androidx.compose.runtime.State
import app.screen.WeightedSelector
import coroutines.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The app's own suspend blocks that the release build merged into one SuspendLambda, picked by the
 * trailing kind; each is handed to launch, a LaunchedEffect or a flow operator and runs with its receiver:
 * 16, the screen panel: the selection highlight moves to the composed key, animated when animations are on.
 * It runs on the app's SuspendLambda (the real ContinuationImpl underneath), as i0_2 does.
 * The other kinds the code names (2, 13, 19, 21) show no behaviour that their call sites or the
 * classes around them carry, so they are left out.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
class h0_2 private constructor(
    private val block: suspend Any?.() -> Any?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), suspend (Any?) -> Any? {

    /** The scope the block runs on; set by create, null in the instance that callers hand in. */
    private var receiver: Any? = null
    private var started = false

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(unknown(kind), completion)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(unknown(kind), completion)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(unknown(kind), completion)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<*>?, kind: Int) : this(
        when (kind) {
            16 -> moveSelection(first as WeightedSelector, second as String?, third as String?, fourth as State<*>, fifth as State<*>)
            else -> unknown(kind)
        },
        completion,
    )

    /** Each run gets a fresh instance holding its scope, so runs of one block never share state. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        h0_2(block, completion).also { it.receiver = value }

    override suspend fun invoke(p1: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            (create(p1, continuation) as h0_2).invokeSuspend(Result.success(Unit))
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

    private companion object {

        fun unknown(kind: Int): Nothing = throw IllegalArgumentException("unknown suspend block kind $kind")

        /**
         * Moves [selector]'s highlight to [key], scrolling [anchorKey] into view; the animation flag
         * and the scroll target are read from their states when the effect runs.
         */
        fun moveSelection(
            selector: WeightedSelector,
            key: String?,
            anchorKey: String?,
            animations: State<*>,
            scroll: State<*>,
        ): suspend Any?.() -> Any? = {
            selector.updateSelection(key, animations.value as Boolean, anchorKey, scroll.value)
        }
    }
}
