// Part 4b: the release build's name for the boxed androidx.compose.ui.geometry.Offset and its operators; the code
// keeps offsets as packed longs (field a) and calls these on them.
package r1

import androidx.compose.ui.geometry.Offset

class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun e(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue

        @JvmStatic fun d(offset: Long, other: Long): Long = (Offset(offset) - Offset(other)).packedValue

        @JvmStatic fun f(operand: Float, offset: Long): Long = (Offset(offset) * operand).packedValue

        @JvmStatic fun b(offset: Long, other: Long): Boolean = Offset(offset) == Offset(other)
    }
}
