package app.textfield

import app.mutex.ScrollPriority
import androidx.compose.runtime.IntState
import com.galtator.plus.core.vmsdk.internal.ScrollBlock
import kotlinx.coroutines.CoroutineScope

class ScrollToItemContinuation(
    val state: BootPropertyAliases,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The release build's form, as FlagChecker launches it; the completion is not kept. */
    constructor(state: BootPropertyAliases, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(state, kind)

    /**
     * Kind 0 steps back and kind 1 steps forward, each doing nothing at the first or last page.
     * Any other kind runs a scroll block at Default priority.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val d = state.pagePosition
                // Go to the previous page, if there is one
                if ((d.currentPage as IntState).intValue - 1 >= 0) {
                    PagerScrolling.animateScrollToPage(state, (d.currentPage as IntState).intValue - 1)
                }
            }

            1 -> {
                val d = state.pagePosition
                // Go to the next page, if there is one
                if ((d.currentPage as IntState).intValue + 1 < state.pageCount()) {
                    PagerScrolling.animateScrollToPage(state, (d.currentPage as IntState).intValue + 1)
                }
            }

            else -> {
                PagerScrolling.scroll(state, ScrollPriority.Default, ScrollBlock(2, null, 3))
            }
        }
    }
}
