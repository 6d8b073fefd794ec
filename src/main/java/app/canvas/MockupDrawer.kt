package app.canvas

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.screen.MockupFrame
import app.screen.MockupPalette
import app.vm.model.ScreenSpec

/**
 * The resolution editor's device mockup (SpinnerCanvas): the bezel of [frame] around the screen, a status bar of
 * [safeInset] px (at least the bar's own height), an app bar and placeholder rows, in [palette]'s colours; the
 * screen's width to height follows [spec].
 */
class MockupDrawer(
    private val frame: MockupFrame,
    private val safeInset: Int,
    private val spec: ScreenSpec,
    private val palette: MockupPalette,
) : ya.c_2 {
    override fun g(p1: Any?): Any? {
        val scope = p1 as DrawScope
        with(scope) {
            val bezel = frame.bezel.dp.toPx()
            val radius = frame.radius.dp.toPx()
            drawRoundRect(Color(palette.bezel.toULong()), cornerRadius = CornerRadius(radius, radius))
            val screenWidth = size.width - 2 * bezel
            val screenHeight = if (spec.width > 0 && spec.height > 0) {
                minOf(size.height - 2 * bezel, screenWidth * spec.height / spec.width)
            } else {
                size.height - 2 * bezel
            }
            val top = (size.height - screenHeight) / 2
            val inner = (radius - bezel).coerceAtLeast(0f)
            drawRoundRect(Color(palette.screen.toULong()), Offset(bezel, top), Size(screenWidth, screenHeight), CornerRadius(inner, inner))
            val statusBar = maxOf(safeInset.toFloat(), 8.dp.toPx())
            drawRect(Color(palette.statusBar.toULong()), Offset(bezel, top), Size(screenWidth, statusBar))
            val appBar = 16.dp.toPx()
            drawRect(Color(palette.appBar.toULong()), Offset(bezel, top + statusBar), Size(screenWidth, appBar))
            val row = 10.dp.toPx()
            val gap = 6.dp.toPx()
            var y = top + statusBar + appBar + gap
            var index = 0
            while (y + row < top + screenHeight - gap) {
                val color = if (index % 2 == 0) palette.placeholder else palette.placeholderSoft
                drawRoundRect(Color(color.toULong()), Offset(bezel + gap, y), Size(screenWidth - 2 * gap, row), CornerRadius(row / 3, row / 3))
                y += row + gap
                index++
            }
        }
        return Unit
    }
}
