// Part 4n: a readable alias of ui-graphics top-level members that R8 merged into one class (RectangleShapeKt,
// AndroidPaint_androidKt).
package app.graphics

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape

object ShapeOutline {
    @JvmField val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic fun createPaint(): Paint = Paint()

    @JvmStatic fun toNativePaint(paint: Paint): android.graphics.Paint = paint.asFrameworkPaint()
}
