package app.decor

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * A divider drawn behind a row (SheetDefaults' sheet title row, kind 1): a hairline of [color] along
 * the bottom edge, or along the top edge when [top] is set.
 */
class BottomLineDrawer(private val kind: Int, private val color: Long, private val top: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val stroke = 1.dp.toPx()
            val y = if (top) stroke / 2 else size.height - stroke / 2
            drawLine(Color(color.toULong()), Offset(0f, y), Offset(size.width, y), stroke)
        }
    }
}
