// A readable alias of androidx.compose.ui.unit.Constraints' members on packed constraints (the same
// class as i3.a_2).
package app.units

import androidx.compose.ui.unit.Constraints

object ConstraintsKt {
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    /** Constraints.copy with the caller's $default mask (a set bit keeps that bound) */
    @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        i3.a_2.a(constraints, minWidth, maxWidth, minHeight, maxHeight, mask)
}
