// Part 4n: a readable alias of androidx.compose.ui.graphics.RectangleShapeKt.
package app.shapes

import androidx.compose.ui.graphics.Shape

object ColorModifiers {
    @JvmField val defaultShape: Shape = androidx.compose.ui.graphics.RectangleShape
}
