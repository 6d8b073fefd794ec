// The release build's name for androidx.compose.ui.text.TextMeasurer, as the code holds it (a thin wrapper of
// the real measurer that w2.e0_2 remembers). a is TextMeasurer.measure(text, style, maxLines = 1) with the other
// arguments at their defaults; the code reads the result's packed size (IntSize) as field c.
package w2

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

class m0_2(@JvmField val real: TextMeasurer) {
    /** The measured layout's size, packed as IntSize (width in the high 32 bits). */
    class Measured(@JvmField val c: Long)

    companion object {
        @JvmStatic fun a(measurer: m0_2, text: String, style: TextStyle, maxLines: Int, constraints: Long, layoutDirection: Any?, mask: Int): Measured {
            val size = measurer.real.measure(text, style, maxLines = maxLines).size
            return Measured((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))
        }
    }
}
