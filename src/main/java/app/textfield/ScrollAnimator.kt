/*
 * Runs a snap fling for the pager and settles it on its current page once the fling leaves it just
 * off a page boundary. scrollBy hands the state and delta to SnapFling with a FlingLambda callback
 * and returns the fling's result as a Float.
 */
package app.textfield

import androidx.compose.runtime.State
import app.gestures.ScrollAnimation
import app.runtime.FloatState
import app.runtime.IntState
import app.snapping.SnapFling
import app.text.FlingLambda
import kotlinx.coroutines.launch
import kotlin.math.abs

class ScrollAnimator(
    val scroller: SnapFling,
    val state: BootPropertyAliases,
) : ScrollAnimation {
    override suspend fun scrollBy(l2: State, f: Float): Any? {
        val b = state
        val d = b.pagePosition
        val result = scroller.fling(l2, f, FlingLambda(this, 4, l2))
        val floatValue = (result as Number).toFloat()
        // Settling happens only when the page offset is nonzero yet under 0.001 in magnitude, and
        // it launches an extra scroll on the pager's scope when auto-settle is enabled.
        if ((d.currentPageOffset as FloatState).floatValue() == 0.0f ||
            !(abs((d.currentPageOffset as FloatState).floatValue()) < 0.001)
        ) {
            (d.currentPageOffset as FloatState).floatValue()
        } else {
            // The page is settled: report the current page and optionally finish the scroll
            val g = (d.currentPage as IntState).intValue()
            if (b.autoSettle.isEnabled()) {
                (b.scopeHolder.value as PagerScopeHolder).scope.launch {
                    ScrollToItemContinuation(b, 2).invoke(this)
                }
            }
            b.updateCurrentPage(g, 0.0f, false)
        }
        return floatValue
    }
}
