// A readable alias of the boxed androidx.compose.ui.unit.IntSize: the code keeps sizes as packed longs
// (field packedValue) and boxes them where a state or a key takes Any.
package app.unit

import androidx.compose.ui.unit.IntSize

class IntSizeValue(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is IntSizeValue && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = IntSize((packedValue shr 32).toInt(), packedValue.toInt()).toString()

    companion object {
        /** The packed value of a box, the library's own (what states, animations and locals hand back) or this one */
        @JvmStatic fun unbox(boxed: Any): Long = if (boxed is IntSizeValue) boxed.packedValue
            else (boxed as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
    }
}
