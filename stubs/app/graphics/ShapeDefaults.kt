// Part 4d: a readable alias of androidx.compose.ui.graphics.RectangleShapeKt.
package app.graphics

import androidx.compose.ui.graphics.Shape

object ShapeDefaults {
    @JvmField val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
}
