// A readable alias of androidx.compose.ui.graphics.Color's companion constants and functions, on colours
// kept as packed longs.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** the multiplier of the release build's hashCode chains (31) */
    @JvmField val stable: Int = 31

    @JvmStatic fun sameColor(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

    @JvmStatic fun toColorString(color: Long): String = Color(color.toULong()).toString()
}
