package app.ui.lambdas

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** Scrolls [pager] to [page] with its animation (the pager indicator's pick). */
class PagerScroll(private val pager: PagerState, private val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pager.animateScrollToPage(page)
}
