package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import designsystem.Spacing

/**
 * Lays out a dialog's buttons in one row, in the order given (neutral, dismiss, confirm). With
 * hasNeutral the first button stands at the start and the others at the end; without it all stand
 * at the end. Buttons that don't fit in one row stand one under the other, end-aligned.
 */
class DialogContainerMeasurePolicy(private val hasNeutral: Boolean) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val gap = Spacing.sm.dp.roundToPx()
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val rowWidth = placeables.sumOf { it.width } + gap * maxOf(placeables.size - 1, 0)
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else maxOf(rowWidth, constraints.minWidth)
        if (rowWidth <= width) {
            val height = maxOf(placeables.maxOfOrNull { it.height } ?: 0, constraints.minHeight)
            return layout(width, height) {
                val first = if (hasNeutral && placeables.isNotEmpty()) 1 else 0
                if (first == 1) placeables[0].place(0, (height - placeables[0].height) / 2)
                var x = width - (placeables.drop(first).sumOf { it.width } + gap * maxOf(placeables.size - first - 1, 0))
                for (placeable in placeables.drop(first)) {
                    placeable.place(x, (height - placeable.height) / 2)
                    x += placeable.width + gap
                }
            }
        }
        val height = maxOf(placeables.sumOf { it.height } + gap * maxOf(placeables.size - 1, 0), constraints.minHeight)
        return layout(width, height) {
            var y = 0
            for (placeable in placeables) {
                placeable.place(width - placeable.width, y)
                y += placeable.height + gap
            }
        }
    }
}
