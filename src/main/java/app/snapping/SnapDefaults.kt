package app.snapping

import androidx.compose.ui.unit.dp

/** The pager snapping's fling threshold: at or above [minVelocity] the fling direction alone picks the page. */
object SnapDefaults {
    val minVelocity = 400.dp
}
