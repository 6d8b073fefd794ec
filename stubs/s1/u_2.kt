// The release build's name for the boxed androidx.compose.ui.graphics.Color and its companion
// functions; the code keeps colours as packed longs (field a) and calls these on them.
package s1

import androidx.compose.ui.graphics.Color

class u_2(@JvmField val a: Long) {
    companion object {
        /** the packed value of a box, the library's own (what states, animations and locals hand back) or this one */
        @JvmStatic fun unbox(boxed: Any): Long = if (boxed is u_2) boxed.a else (boxed as Color).value.toLong()

        /** box-impl: the library's own boxed Color of a packed value (what a composition local of colours hands out) */
        @JvmStatic fun box(color: Long): Any = Color(color.toULong())

        @JvmField val g: Long = Color.Unspecified.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()

        /** the companion read that R8 left in hashCode chains (its value is not used) */
        @JvmField val h: Int = 0
        @JvmField val b: Long = Color.Black.value.toLong()

        /** copy(alpha = alpha) */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun c(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
    }
}
