package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The DPI selector's drawing behind its row (kind 3): the background colour, then a one-dp border in the border
 * colour, both with the row's rounded corners ([flag] false keeps the corners square).
 */
class BorderDrawLambda(
    private val background: Long,
    private val borderColor: Long,
    private val kind: Int,
    private val flag: Boolean,
) : ya.c_2 {
    override fun g(p1: Any?): Any? {
        val scope = p1 as DrawScope
        with(scope) {
            val corner = if (flag) CornerRadius(8.dp.toPx()) else CornerRadius.Zero
            drawRoundRect(Color(background.toULong()), cornerRadius = corner)
            drawRoundRect(Color(borderColor.toULong()), cornerRadius = corner, style = Stroke(1.dp.toPx()))
        }
        return Unit
    }
}
