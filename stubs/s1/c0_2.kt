// The release build's name for androidx.compose.ui.graphics top-level functions that R8 merged into one
// class (RectangleShapeKt, ColorKt).
package s1

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance

object c0_2 {
    @JvmField val b: Shape = RectangleShape

    @JvmStatic fun d(color: Long): Long = Color(color).value.toLong()

    @JvmStatic fun c(color: Int): Long = Color(color).value.toLong()

    @JvmStatic fun u(color: Long): Float = Color(color.toULong()).luminance()

    /** graphicsLayer(block) */
    @JvmStatic fun p(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)

    /** graphicsLayer(scaleX, scaleY, alpha): a set mask bit leaves that property at its default; the other
     *  properties, which R8 kept as placeholders, stay at their defaults */
    @JvmStatic fun q(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, unused: Float, unusedShape: Any?, mask: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
        )

    /** foreground.compositeOver(background) */
    @JvmStatic fun k(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** ImageBitmap(width, height, config): an Android bitmap of that config (held as s1.f_2, kind 19 reads its
     *  bitmap and config) */
    @JvmStatic fun f(width: Int, height: Int, config: Int): f_2 = f_2(
        android.graphics.Bitmap.createBitmap(
            width, height,
            when (config) {
                1 -> android.graphics.Bitmap.Config.ALPHA_8
                2 -> android.graphics.Bitmap.Config.RGB_565
                3 -> android.graphics.Bitmap.Config.RGBA_F16
                4 -> android.graphics.Bitmap.Config.HARDWARE
                else -> android.graphics.Bitmap.Config.ARGB_8888
            },
        ),
        config,
    )

    /** Canvas(image): a canvas drawing into the image's bitmap */
    @JvmStatic fun a(image: f_2): b_2 = b_2(android.graphics.Canvas(image.a))

    /** ColorMatrix(): the identity colour matrix's 4x5 values */
    @JvmStatic fun l(): FloatArray = ColorMatrix().values

    /** ColorMatrix(values).setToSaturation(saturation) */
    @JvmStatic fun x(values: FloatArray, saturation: Float) = ColorMatrix(values).setToSaturation(saturation)
}
