// A readable alias of the boxed androidx.compose.ui.graphics.Color and its companion functions (the same
// class as s1.u_2): the code keeps colours as packed longs (field value) and calls these on them.
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

class ColorUtils(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorUtils && colorsEqual(value, other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = colorToString(value)

    companion object {
        /** the packed value of a box, the library's own (what states, animations and locals hand back) or this one */
        @JvmStatic fun unbox(boxed: Any): Long = if (boxed is ColorUtils) boxed.value else (boxed as Color).value.toLong()

        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        /** the multiplier of the release build's hashCode chains (31) */
        const val HASH_SEED: Int = 31

        /** copy(alpha = alpha) */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha

        @JvmStatic fun colorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace

        @JvmStatic fun colorsEqual(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

        @JvmStatic fun colorToString(color: Long): String = Color(color.toULong()).toString()
    }
}
