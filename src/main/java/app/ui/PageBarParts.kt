@file:JvmName("PageBarParts")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// The parts of PageBarDefaults.PageBarScreen's scaffold: its top bar, bottom bar and the
// max-width box of PageBarItem. The bars fade with their visibility progress (0 hidden, 1 shown).

/** The page's top bar (PageBarTopBar) and the content under it, faded by [progress]; nothing once hidden. */
@Composable
fun PageBarTop(
    progress: Float,
    title: String,
    actionText: String?,
    onBack: ya.a_2?,
    onAction: ya.e_2?,
    leadingContent: ya.f_2?,
    trailingContent: ya.f_2?,
    insets: WindowInsets,
    target: PageTarget,
    topContent: ya.e_2?,
) {
    if (progress <= 0f) return
    Column(Modifier.graphicsLayer { alpha = progress }) {
        PageBarDefaults.PageBarTopBar(
            title, null, onBack, actionText, onAction, leadingContent, trailingContent, insets, target,
            v0.f0_2.w(currentComposer), 0,
        )
        topContent?.n(v0.f0_2.w(currentComposer), 0)
    }
}

/** The page's bottom bar and the row under it, faded by [progress]; nothing once hidden or when there is none. */
@Composable
fun PageBarBottom(bottomBar: ya.e_2?, rowContent: ya.e_2?, progress: Float) {
    if (progress <= 0f || (bottomBar == null && rowContent == null)) return
    Column(Modifier.graphicsLayer { alpha = progress }) {
        bottomBar?.n(v0.f0_2.w(currentComposer), 0)
        rowContent?.n(v0.f0_2.w(currentComposer), 0)
    }
}

/**
 * PageBarItem's layout: the content at most [width] wide (all of it when [expand]), placed at the
 * start (align 1), the end (align 2) or the center (any other align) of the full width.
 */
class MaxWidthMeasurePolicy(private val align: Int, private val width: Float, private val expand: Boolean) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val maxWidth = minOf(constraints.maxWidth, width.dp.roundToPx().coerceAtLeast(0))
        val child = constraints.copy(minWidth = if (expand) maxWidth else 0, maxWidth = maxWidth, minHeight = 0)
        val placeables = measurables.map { it.measure(child) }
        val layoutWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
        val layoutHeight = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(layoutWidth, layoutHeight) {
            placeables.forEach {
                val x = when (align) {
                    1 -> 0
                    2 -> layoutWidth - it.width
                    else -> (layoutWidth - it.width) / 2
                }
                it.place(x, 0)
            }
        }
    }
}
