// A readable alias of androidx.compose.ui.unit.Dp's equals on dp values kept as floats.
package units

import androidx.compose.ui.unit.Dp as RealDp

object Dp {
    @JvmStatic fun isEqualTo(dp: Float, other: Float): Boolean = RealDp(dp) == RealDp(other)
}
