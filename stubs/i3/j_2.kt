// The release build's name for the boxed androidx.compose.ui.unit.IntOffset; the code keeps offsets as
// packed longs (field a) and calls these on them.
package i3

import androidx.compose.ui.unit.IntOffset

class j_2(@JvmField val a: Long) {
    companion object {
        /** the packed value of a box, the library's own (animations, offset lambdas) or this one */
        @JvmStatic fun unbox(boxed: Any): Long = if (boxed is j_2) boxed.a else (boxed as IntOffset).packedValue

        @JvmStatic fun d(offset: Long, other: Long): Long = (IntOffset(offset) + IntOffset(other)).packedValue

        /** IntOffset.minus on packed offsets (the playback position, TimedEntry kind 0) */
        @JvmStatic fun c(offset: Long, other: Long): Long = (IntOffset(offset) - IntOffset(other)).packedValue
    }
}
