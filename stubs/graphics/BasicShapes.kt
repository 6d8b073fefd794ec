// Part 4n: a readable alias of androidx.compose.ui.graphics.RectangleShapeKt.
package graphics

import androidx.compose.ui.graphics.Shape

object BasicShapes {
    @JvmField val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
}
