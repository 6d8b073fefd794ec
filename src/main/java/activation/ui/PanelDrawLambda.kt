package activation.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws the split-screen panel graphic behind its box: a rounded panel in the surface colour, outlined in
 * the accent colour when the panel is the active one.
 */
class PanelDrawLambda(private val surfaceColor: Long, private val accentColor: Long, private val active: Boolean) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val corner = CornerRadius(7.dp.value * scope.density)
        scope.drawRoundRect(Color(surfaceColor.toULong()), cornerRadius = corner)
        if (active) {
            scope.drawRoundRect(
                Color(accentColor.toULong()),
                cornerRadius = corner,
                style = Stroke(1.5.dp.value * scope.density),
            )
        }
    }
}
