// Part 4b: the release build's name for androidx.compose.ui.graphics top-level functions that R8 merged into one
// class (RectangleShapeKt, ColorKt).
package s1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance

object c0_2 {
    @JvmField val b: Shape = RectangleShape

    @JvmStatic fun d(color: Long): Long = Color(color).value.toLong()

    @JvmStatic fun c(color: Int): Long = Color(color).value.toLong()

    @JvmStatic fun u(color: Long): Float = Color(color.toULong()).luminance()
}
