package navigation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The drawing of app.internal.SupportUtils.drawToggle (the detail screen's power indicator): a dot in [color] that
 * fills the canvas while [value] is on, and a ring of the same colour while it is off.
 */
class NavBackHandler(private val color: Long, private val value: Boolean) : ya.c_2 {
    override fun g(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val tint = Color(color.toULong())
        val radius = scope.size.minDimension / 2f
        if (value) {
            scope.drawCircle(tint, radius)
        } else {
            val width = radius / 4f
            scope.drawCircle(tint, radius - width / 2f, style = Stroke(width))
        }
        return Unit
    }
}
