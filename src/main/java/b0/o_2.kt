package b0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.jaltalor.NotesLayoutState

/**
 * An app lambda under the release build's name (kind 7): the release notes' layout. The notes are measured at their
 * full height, which the state keeps; collapsed, they show no more than 160 dp of it (the rest is clipped by the
 * caller), expanded, all of it.
 */
class o_2(private val state: NotesLayoutState, private val kind: Int, private val expanded: MutableState<*>) : ya.f_2 {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasureScope
        val measurable = p2 as Measurable
        val constraints = p3 as Constraints
        val placeable = measurable.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity))
        val collapsed = with(scope) { 160.dp.roundToPx() }
        state.fullHeight = placeable.height
        state.overflows = placeable.height > collapsed
        val height = if (expanded.value == true || !state.overflows) placeable.height else collapsed
        return scope.layout(placeable.width, height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
            placeable.placeRelative(0, 0)
        }
    }
}
