// A readable alias of the boxed androidx.compose.ui.unit.Dp (the same class as i3.f_2): the code
// keeps Dp values as floats (field value) and boxes them where a list takes objects.
package app.units

import androidx.compose.ui.unit.Dp

class DpValue(@JvmField val value: Float) {
    override fun equals(other: Any?): Boolean = other is DpValue && Dp(value) == Dp(other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = Dp(value).toString()

    companion object {
        /** The packed value of a box, the library's own (what states, animations and locals hand back) or this one */
        @JvmStatic fun unbox(boxed: Any): Float = if (boxed is DpValue) boxed.value else (boxed as Dp).value
    }
}
