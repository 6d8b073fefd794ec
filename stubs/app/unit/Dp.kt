// The release build's alias of the boxed androidx.compose.ui.unit.Dp as CommonUtils.SwitchToggle uses it:
// box hands the library's own box to an animation whose converter is the library's Dp.VectorConverter, unbox reads
// what the animation's state hands back.
package app.unit

import androidx.compose.ui.unit.Dp as RealDp

object Dp {
    @JvmStatic fun box(value: Float): Any = RealDp(value)

    @JvmStatic fun unbox(boxed: Any): Float = (boxed as RealDp).value
}
