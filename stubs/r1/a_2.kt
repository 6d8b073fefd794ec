// The release build's name for the boxed androidx.compose.ui.geometry.Offset and its operators; the code
// keeps offsets as packed longs (field a) and calls these on them.
package r1

import androidx.compose.ui.geometry.Offset

class a_2(@JvmField val a: Long) {
    companion object {
        /** the packed value of a box, the library's own (drag callbacks, animations, states) or this one */
        @JvmStatic fun unbox(boxed: Any): Long = if (boxed is a_2) boxed.a else (boxed as Offset).packedValue

        @JvmStatic fun e(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue

        @JvmStatic fun d(offset: Long, other: Long): Long = (Offset(offset) - Offset(other)).packedValue

        @JvmStatic fun f(operand: Float, offset: Long): Long = (Offset(offset) * operand).packedValue

        @JvmStatic fun b(offset: Long, other: Long): Boolean = Offset(offset) == Offset(other)
    }
}
