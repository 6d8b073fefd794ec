// The release build's name for a merged ui-graphics holder (androidx.compose.ui.graphics): a =
// PathEffect.dashPathEffect, b = Brush.horizontalGradient of colours the code hands as boxes (s1.u_2 or the
// library's own Color).
package s1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect

object l0_2 {
    @JvmStatic fun a(intervals: FloatArray): PathEffect = PathEffect.dashPathEffect(intervals)

    @JvmStatic fun b(colors: List<Any>): Brush = Brush.horizontalGradient(colors.map { Color(u_2.unbox(it).toULong()) })
}
