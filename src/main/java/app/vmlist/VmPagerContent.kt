@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vmlist

import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import app.vmlist2.GridDimensions
import app.vmlist2.PagerMetrics
import app.vmlist2.PagerMode
import t4.computeGridColumns
import t4.createGridLayout
import t4.windowSizeClass

/**
 * The home pager's area (the BoxWithConstraints of VmListHomeKt.VmPager): the grid's layout for the
 * width it has (as many standard cards as fit, at least one) and the card tier that layout gives,
 * then the list's box content (BoxGridContent): one VM a page in solo mode, the grid otherwise.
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
    @JvmField val pagerMetrics: PagerMetrics,
    @JvmField val gridState: LazyGridState,
    @JvmField val flingBehavior: FlingBehavior,
    @JvmField val pagerMode: PagerMode,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val width = (scope as BoxWithConstraintsScope).maxWidth.value.coerceAtLeast(GridDimensions.COMPACT_MIN_WIDTH + 2 * GridDimensions.EDGE_PADDING)
        val layout = createGridLayout(computeGridColumns(width, GridDimensions.STANDARD_MIN_WIDTH), width)
        val cardSize = windowSizeClass(layout.columns, layout.cardWidth)
        return BoxGridContent(
            solo, pagerState, horizontalPadding, indicatorShown, state, onCardEvent, now, brandContent, layout, gridState,
            flingBehavior as DefaultFlingBehavior, cardSize,
        ).e(scope, composer, changed)
    }
}
