// Part 4d: a readable alias of the boxed androidx.compose.ui.geometry.Size: the code keeps sizes as packed longs
// (field packedValue) and calls these on them.
package app.geometry

import androidx.compose.ui.geometry.Size

class PackedSize(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is PackedSize && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        @JvmStatic fun isEmpty(packedValue: Long): Boolean =
            Size(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt())).isEmpty()
    }
}
