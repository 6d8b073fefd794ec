// Part 4d: a readable alias of androidx.compose.ui.graphics.RectangleShapeKt.
package app.ui.color

import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape
}
