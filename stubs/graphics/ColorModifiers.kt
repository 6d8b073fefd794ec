// A readable alias of androidx.compose.ui.graphics top-level functions that R8 merged into one class
// (ColorKt, RectangleShapeKt, ImageBitmapKt, CanvasKt), on colours kept as packed longs.
package graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object ColorModifiers {
    @JvmField val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val DefaultShape: Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** ImageBitmap(width, height, config); config 1 = Alpha8, as ImageBitmapConfig's values */
    @JvmStatic fun createBitmap(width: Int, height: Int, config: Int): ImageBitmap =
        ImageBitmap(width, height, if (config == 1) ImageBitmapConfig.Alpha8 else ImageBitmapConfig.Argb8888)

    @JvmStatic fun canvasOf(bitmap: ImageBitmap): Canvas = Canvas(bitmap)
}
