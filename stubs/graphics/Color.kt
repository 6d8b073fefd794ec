// A readable alias of androidx.compose.ui.graphics.Color's companion and members, on colours kept as
// packed longs.
package graphics

import androidx.compose.ui.graphics.Color as RealColor

object Color {
    @JvmField val BLACK: Long = RealColor.Black.value.toLong()

    @JvmStatic fun alphaOf(color: Long): Float = RealColor(color.toULong()).alpha

    /** copy(alpha = alpha) */
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = RealColor(color.toULong()).copy(alpha = alpha).value.toLong()
}
