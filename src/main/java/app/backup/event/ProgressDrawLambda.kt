package app.backup.event

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp

/**
 * A progress border drawn behind a row (the plugin row while its install runs): the row's outline, [strokeWidth]
 * wide in a gradient from [startColor] to [accentColor] (packed colours), across the first [fraction] of its width.
 * ([strokeWidth] in dp.) [kind] is the release build's case of its merged draw lambdas; this is the one its callers build (2).
 */
class ProgressDrawLambda(
    private val fraction: Float,
    private val startColor: Long,
    private val accentColor: Long,
    private val strokeWidth: Float,
    @Suppress("unused") private val kind: Int,
) : ya.c_2 {
    override fun g(p1: Any?): Any? {
        val scope = p1 as DrawScope
        with(scope) {
            val stroke = strokeWidth.dp.toPx()
            val brush = Brush.horizontalGradient(listOf(Color(startColor.toULong()), Color(accentColor.toULong())))
            clipRect(right = size.width * fraction.coerceIn(0f, 1f)) {
                drawRoundRect(
                    brush, Offset(stroke / 2, stroke / 2), Size(size.width - stroke, size.height - stroke),
                    CornerRadius(stroke * 4, stroke * 4), style = Stroke(stroke),
                )
            }
        }
        return Unit
    }
}
