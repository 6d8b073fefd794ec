// The release build's name for the boxed androidx.compose.ui.geometry.Size and its functions; the code
// keeps sizes as packed longs (field a) and calls these on them.
package r1

import androidx.compose.ui.geometry.Size

class d_2(@JvmField val a: Long) {
    companion object {
        /** the packed value of a box, the library's own (animations, states) or this one */
        @JvmStatic fun unbox(boxed: Any): Long = if (boxed is d_2) boxed.a else (boxed as Size).packedValue

        @JvmStatic fun c(size: Long): Float = Size(size).minDimension

        @JvmStatic fun a(size: Long, other: Long): Boolean = Size(size) == Size(other)

        @JvmStatic fun f(size: Long): String = Size(size).toString()
    }
}
