package b0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.jaltalor.NotesLayoutState
import app.targets.TargetRegistry

/**
 * App layout lambdas under the release build's name: kind 7, the release notes' layout. The notes are measured at
 * their full height, which the state keeps; collapsed, they show no more than 160 dp of it (the rest is clipped by
 * the caller), expanded, all of it. Kind 6, a registered target's layout (NavComposablesKt.registerTarget): the
 * content keeps its size and is placed at the registry's offset for the target (the caller clips it to its bounds).
 */
class o_2(private val state: Any, private val kind: Int, private val arg: Any?) : ya.f_2 {
    constructor(state: NotesLayoutState, kind: Int, expanded: MutableState<*>) : this(state as Any, kind, expanded)
    constructor(registry: TargetRegistry, kind: Int, key: String) : this(registry as Any, kind, key)

    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasureScope
        val measurable = p2 as Measurable
        val constraints = p3 as Constraints
        if (kind == 6) {
            val placeable = measurable.measure(constraints)
            val offset = (state as TargetRegistry).offsetOf(arg as String)
            return scope.layout(placeable.width, placeable.height) { placeable.placeRelative(offset) }
        }
        val notes = state as NotesLayoutState
        val placeable = measurable.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity))
        val collapsed = with(scope) { 160.dp.roundToPx() }
        notes.fullHeight = placeable.height
        notes.overflows = placeable.height > collapsed
        val height = if ((arg as MutableState<*>).value == true || !notes.overflows) placeable.height else collapsed
        return scope.layout(placeable.width, height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
            placeable.placeRelative(0, 0)
        }
    }
}
