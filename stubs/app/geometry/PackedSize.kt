// A readable alias of the boxed androidx.compose.ui.geometry.Size: the code keeps sizes as packed longs
// (field packedValue) and calls these on them.
package app.geometry

import java.lang.invoke.MethodType
import java.lang.invoke.MethodHandles
import androidx.compose.ui.geometry.Size

class PackedSize(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is PackedSize && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        /** The packed value of a box, the library's own (what states, animations and locals hand back) or this one */
        @JvmStatic fun unbox(boxed: Any): Long = if (boxed is PackedSize) boxed.packedValue
            else MethodHandles.publicLookup().findVirtual(Size::class.java, "unbox-impl", MethodType.methodType(Long::class.javaPrimitiveType))
                .invoke(boxed) as Long

        @JvmStatic fun isEmpty(packedValue: Long): Boolean =
            Size(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt())).isEmpty()
    }
}
