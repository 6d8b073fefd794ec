// The release build's name for the boxed androidx.compose.ui.unit.Dp and its companion functions; the
// code keeps Dp values as floats (field a) and calls these on them.
package i3

import androidx.compose.ui.unit.Dp

class f_2(@JvmField val a: Float) : Comparable<f_2> {
    /** Dp.compareTo of the boxed values (the boot layout picks the smaller side of its constraints by it). */
    override fun compareTo(other: f_2): Int = Dp(a).compareTo(Dp(other.a))

    /** As the library's boxed Dp: equal by value (an effect keyed on a width relaunches only when it changes). */
    override fun equals(other: Any?): Boolean = other is f_2 && Dp(a) == Dp(other.a)

    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** the packed value of a box, the library's own (what states, animations and locals hand back), this one or i3.Dp (the same box under its readable name) */
        @JvmStatic fun unbox(boxed: Any): Float = when (boxed) { is f_2 -> boxed.a; is i3.Dp -> boxed.value; else -> (boxed as Dp).value }

        @JvmStatic fun b(dp: Float, other: Float): Boolean = Dp(dp) == Dp(other)

        @JvmStatic fun c(dp: Float): String = Dp(dp).toString()

        @JvmStatic fun a(dp: Float, other: Float): Int = Dp(dp).compareTo(Dp(other))
    }
}
