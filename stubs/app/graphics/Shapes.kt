// Part 4n: a readable alias of androidx.compose.ui.graphics.RectangleShapeKt.
package app.graphics

import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape
}
