// Part 4b: the release build's name for the boxed androidx.compose.ui.unit.Dp and its companion functions; the
// code keeps Dp values as floats (field a) and calls these on them.
package i3

import androidx.compose.ui.unit.Dp

class f_2(@JvmField val a: Float) {
    companion object {
        @JvmStatic fun b(dp: Float, other: Float): Boolean = Dp(dp) == Dp(other)

        @JvmStatic fun c(dp: Float): String = Dp(dp).toString()

        @JvmStatic fun a(dp: Float, other: Float): Int = Dp(dp).compareTo(Dp(other))
    }
}
