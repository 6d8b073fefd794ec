package app.glow

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The outline of the report screen's add-attachment tile (DrawCommand kind 8, drawn behind the
 * tile), in pixels: a line [radius] wide with corners [offset] round, dashed in [spread]-long
 * dashes and gaps, in [color] (a Color's bits). The line is kept inside the tile.
 */
class GlowDraw(
    private val radius: Float,
    private val offset: Float,
    private val spread: Float,
    private val color: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val inset = radius / 2
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = Offset(inset, inset),
            size = Size(scope.size.width - radius, scope.size.height - radius),
            cornerRadius = CornerRadius(offset, offset),
            style = Stroke(width = radius, pathEffect = PathEffect.dashPathEffect(floatArrayOf(spread, spread))),
        )
    }
}
