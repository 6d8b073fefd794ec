// The draw lambda of app.internal.SupportUtils.drawBar (its canvas, the bar's width the fraction it is given): [lines]
// bands of the bar's height, evenly spaced with a band's gap between them, in [colors].
package floatwindow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BarPainter(@JvmField val lines: Int, @JvmField val colors: Long) : ya.c_2 {
    override fun g(p1: Any?): Any {
        val scope = p1 as DrawScope
        if (lines > 0) {
            val band = scope.size.height / (2 * lines - 1)
            for (i in 0 until lines) {
                scope.drawRect(Color(colors.toULong()), Offset(0f, 2 * i * band), Size(scope.size.width, band))
            }
        }
        return Unit
    }
}
