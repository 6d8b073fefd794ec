// The Density members whose JVM names Java cannot write (toPx-0680j_4 ...), called with the density
// first where the release build called them on it.
package i3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmStatic fun d0(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    @JvmStatic fun m0(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    @JvmStatic fun O(density: Density, px: Float): Float = with(density) { px.toDp().value }

    // The same members under their own names, as the code calls them on a Density
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    /** a packed TextUnit (sp) in pixels */
    @JvmStatic fun toPx(density: Density, sp: Long): Float = with(density) { TO_PX_SP.invokeWithArguments(density, sp) as Float }

    /** dp as a packed TextUnit (sp) */
    @JvmStatic fun toSp(density: Density, dp: Float): Long = TO_SP_DP.invokeWithArguments(density, dp) as Long

    private val TO_PX_SP = java.lang.invoke.MethodHandles.publicLookup().findVirtual(
        Density::class.java, "toPx--R2X_6o",
        java.lang.invoke.MethodType.methodType(Float::class.javaPrimitiveType, Long::class.javaPrimitiveType),
    )
    private val TO_SP_DP = java.lang.invoke.MethodHandles.publicLookup().findVirtual(
        Density::class.java, "toSp-0xMU5do",
        java.lang.invoke.MethodType.methodType(Long::class.javaPrimitiveType, Float::class.javaPrimitiveType),
    )
}
