package app.textfield

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.IntState

/** The pager a page-step button moves (app/textfield/ScrollToItemContinuation.kt, launched by FlagChecker). */
typealias BootPropertyAliases = PagerState

/** The pager's position: its current page. */
internal class PagePosition(private val state: PagerState) {
    val currentPage: Any
        get() = object : IntState {
            override val intValue: Int get() = state.currentPage
        }
}

internal val PagerState.pagePosition: PagePosition get() = PagePosition(this)

internal fun PagerState.pageCount(): Int = pageCount

/** The pager's scrolls. */
internal object PagerScrolling {
    suspend fun animateScrollToPage(state: PagerState, page: Int) = state.animateScrollToPage(page)

    suspend fun scroll(state: PagerState, priority: MutatePriority, block: suspend (ScrollScope) -> Unit) =
        state.scroll(priority) { block(this) }
}
