package app.handlers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Kind 1: a transfer task's progress drawn behind it, a track line along its bottom edge and over it the
 * [progress] part of that line in the fill colour, [strokeWidth] thick.
 */
class ProgressBorderDrawer(
    @JvmField val progress: Float,
    @JvmField val trackColor: Long,
    @JvmField val fillColor: Long,
    @JvmField val strokeWidth: Float,
    @JvmField val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val stroke = strokeWidth.dp.toPx()
            val y = size.height - stroke / 2
            drawLine(Color(trackColor.toULong()), Offset(0f, y), Offset(size.width, y), stroke)
            drawLine(Color(fillColor.toULong()), Offset(0f, y), Offset(size.width * progress.coerceIn(0f, 1f), y), stroke)
        }
    }
}
