// A readable alias of androidx.compose.ui.unit.IntSize's static equality of two packed sizes
// (equals-impl0); the code keeps sizes as longs with the width in the high and the height in the low 32 bits.
package unit

import androidx.compose.ui.unit.IntSize

object PackedSize {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = box(first) == box(second)

    private fun box(packedValue: Long): IntSize = IntSize((packedValue shr 32).toInt(), packedValue.toInt())
}
