// Part 4d: a readable alias of the boxed androidx.compose.ui.unit.IntSize: the code keeps sizes as packed longs
// (field packedValue) and boxes them where a state or a key takes Any.
package app.unit

import androidx.compose.ui.unit.IntSize

class IntSizeValue(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is IntSizeValue && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = IntSize((packedValue shr 32).toInt(), packedValue.toInt()).toString()
}
