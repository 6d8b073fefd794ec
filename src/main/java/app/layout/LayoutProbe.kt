package app.layout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Reads the scroll positions of four lazy lists with the size and offset states, as one value
 * that snapshotFlow re-reads whenever one of them changes.
 */
class LayoutProbe(
    private val first: LazyListState,
    private val second: LazyListState,
    private val third: LazyListState,
    private val fourth: LazyListState,
    private val size: MutableIntState,
    private val offset: MutableState<Any?>,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = listOf(
        first.firstVisibleItemIndex to first.firstVisibleItemScrollOffset,
        second.firstVisibleItemIndex to second.firstVisibleItemScrollOffset,
        third.firstVisibleItemIndex to third.firstVisibleItemScrollOffset,
        fourth.firstVisibleItemIndex to fourth.firstVisibleItemScrollOffset,
        size.intValue,
        offset.value
    )
}
