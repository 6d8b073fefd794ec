// A readable alias of androidx.compose.ui.graphics.painter.BitmapPainter under the release build's name, with the
// constructor PluginDialogs.createSizedRequest calls (the image and its packed size) and the filter quality as the
// field r: it draws the image scaled to the draw size.
package x1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Suppress("ClassName")
class a_2(private val image: ImageBitmap, private val size: Long) : Painter() {
    /** The filter quality's value (FilterQuality.Low unless set). */
    @JvmField
    var r: Int = 1

    private val width get() = (size ushr 32).toInt()
    private val height get() = (size and 0xffffffffL).toInt()

    override val intrinsicSize: Size get() = Size(width.toFloat(), height.toFloat())

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun DrawScope.onDraw() {
        drawImage(
            image,
            IntOffset.Zero,
            IntSize(width, height),
            dstSize = IntSize(this.size.width.toInt(), this.size.height.toInt()),
            filterQuality = FilterQuality(r),
        )
    }
}
