package app.snapping

import androidx.compose.foundation.pager.PagerState

/** The pager snapping steps of app.textfield.ComposeLambda kind 0, read from the pager's own state. */
object SnapMath {
    /** The fling goes forward: by its velocity, or at no velocity by the pager's last scroll. */
    @JvmStatic
    fun isForward(state: PagerState, velocity: Float): Boolean =
        if (velocity != 0f) velocity > 0f else state.lastScrolledForward

    /** The scroll position in pixels: the current page and its offset fraction, in page sizes. */
    @JvmStatic
    fun currentOffset(state: PagerState): Float =
        (state.currentPage + state.currentPageOffsetFraction) * state.layoutInfo.pageSize
}
