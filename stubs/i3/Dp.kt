// A readable alias of the boxed androidx.compose.ui.unit.Dp (the same class as i3.f_2): the code keeps Dp
// values as floats (field value), boxes them where a lambda takes Any, and calls these on them.
package i3

import androidx.compose.ui.unit.Dp as RealDp

class Dp(@JvmField val value: Float) : Comparable<Dp> {
    /** Dp's own order (callers clamp boxed values with coerceAtLeast) */
    override fun compareTo(other: Dp): Int = RealDp(value).compareTo(RealDp(other.value))

    override fun equals(other: Any?): Boolean = other is Dp && RealDp(value) == RealDp(other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = RealDp(value).toString()

    companion object {
        /** the packed value of a box, the library's own (what states, animations and locals hand back) or this one */
        @JvmStatic fun unbox(boxed: Any): Float = if (boxed is Dp) boxed.value else (boxed as RealDp).value

        @JvmStatic fun equalsImpl0(dp: Float, other: Float): Boolean = RealDp(dp) == RealDp(other)

        @JvmStatic fun toStringImpl(dp: Float): String = RealDp(dp).toString()

        @JvmStatic fun compare(dp: Float, other: Float): Int = RealDp(dp).compareTo(RealDp(other))
    }
}
