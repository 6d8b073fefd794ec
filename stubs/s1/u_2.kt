// Part 4b: the release build's name for the boxed androidx.compose.ui.graphics.Color and its companion
// functions; the code keeps colours as packed longs (field a) and calls these on them.
package s1

import androidx.compose.ui.graphics.Color

class u_2(@JvmField val a: Long) {
    companion object {
        @JvmField val g: Long = Color.Unspecified.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()

        /** part 4d: the companion read that R8 left in hashCode chains (its value is not used) */
        @JvmField val h: Int = 0
        @JvmField val b: Long = Color.Black.value.toLong()

        /** copy(alpha = alpha) */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun c(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
    }
}
