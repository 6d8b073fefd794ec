// A readable alias of androidx.compose.ui.unit.Constraints' members on packed constraints (the same
// class as i3.a_2).
package i3

import androidx.compose.ui.unit.Constraints

object ConstraintsKt {
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /** Constraints.copy with the caller's $default mask (a set bit keeps that bound) */
    @JvmStatic @JvmName("copy\$default")
    fun copyDefault(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        a_2.a(constraints, minWidth, maxWidth, minHeight, maxHeight, mask)
}
