package app.solvoza

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.jaltalor.NotesLayoutState

/**
 * Measure policies by kind. Kind 3: the release notes' column (JaltaLorComponents): the notes, then the expand toggle
 * below them, which is measured and placed only while the notes overflow their collapsed height.
 */
class MeasurePolicyLambda(private val kind: Int, private val state: Any?) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val notes = state as NotesLayoutState
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.mapIndexedNotNull { index, child -> if (index == 0 || notes.overflows) child.measure(loose) else null }
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = placeables.sumOf { it.height }.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            var y = 0
            for (placeable in placeables) {
                placeable.placeRelative(0, y)
                y += placeable.height
            }
        }
    }
}
