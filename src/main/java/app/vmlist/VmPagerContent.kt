@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vmlist

import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import app.vmlist2.CardSize
import app.vmlist2.VmGridLayout

/**
 * The home pager's area (the BoxWithConstraints of VmListHomeKt.VmPager) under the name VmPager makes it by: the list's
 * box content (BoxGridContent) with the grid's layout and card tier the home's scaffold content (ScreenContent) worked
 * out for the list's width: one VM a page in solo mode, the grid otherwise.
 */
class VmPagerContent(
    @JvmField val solo: Boolean,
    @JvmField val pagerState: PagerState,
    @JvmField val horizontalPadding: Float,
    @JvmField val indicatorShown: Boolean,
    @JvmField val state: VmListUiState,
    @JvmField val onCardEvent: ya.c_2,
    @JvmField val now: Long,
    @JvmField val brandContent: f1.g_2?,
    @JvmField val gridLayout: VmGridLayout,
    @JvmField val gridState: LazyGridState,
    @JvmField val flingBehavior: FlingBehavior,
    @JvmField val cardSize: CardSize,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        BoxGridContent(
            solo, pagerState, horizontalPadding, indicatorShown, state, onCardEvent, now, brandContent, gridLayout, gridState,
            flingBehavior as DefaultFlingBehavior, cardSize,
        ).e(scope, composer, changed)
}
