package a6

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import app.scroll.ScrollPosition
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies of the app; [kind] picks the body.
 *
 * - 26: the apps grid's scroll reporting (first = the callback, second = the grid's state): each new first
 *   visible item and its offset goes to the callback as the panel's scroll position (app.scroll.ScrollPosition, which
 *   the callback, ActionMapper kinds 12 and 14, takes and the apps page reads back).
 *
 * It is the coroutine body in the release build's form, a Function2 whose n(receiver, continuation) runs it.
 */
@Suppress("UNCHECKED_CAST")
class AppGridScrollEffect(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : ya.e_2 {

    override fun n(p1: Any?, p2: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run() {
        when (kind) {
            26 -> {
                val onPositionChanged = first as ya.c_2
                val grid = second as LazyGridState
                snapshotFlow { grid.firstVisibleItemIndex to grid.firstVisibleItemScrollOffset }
                    .collect { (index, offset) -> onPositionChanged.g(ScrollPosition(index, offset)) }
            }
            else -> throw IllegalStateException("a6.AppGridScrollEffect kind $kind")
        }
    }
}
