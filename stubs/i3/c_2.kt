// Part 4b: the Density members whose JVM names Java cannot write (toPx-0680j_4 ...), called with the density
// first where the release build called them on it.
package i3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmStatic fun d0(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    @JvmStatic fun m0(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    @JvmStatic fun O(density: Density, px: Float): Float = with(density) { px.toDp().value }
}
