// A readable alias of androidx.compose.ui.graphics top-level functions that R8 merged into one class
// (ColorKt, RectangleShapeKt, GraphicsLayerModifierKt, AndroidMatrixConversions), on colours kept as packed longs.
package app.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.setFrom

object ColorModifiers {
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val RECTANGLE_SHAPE: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val DefaultShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val roundedShape: Shape = androidx.compose.ui.graphics.RectangleShape

    /** Color(argb long) as a packed colour */
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    @JvmStatic fun graphicsLayer(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier =
        modifier.graphicsLayer(block)

    /** android.graphics.Matrix.setFrom(compose matrix values) */
    @JvmStatic fun applyMatrix(matrix: android.graphics.Matrix, values: FloatArray) =
        matrix.setFrom(androidx.compose.ui.graphics.Matrix(values))
}
