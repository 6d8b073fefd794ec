// Part 4b: the release build's name for the boxed androidx.compose.ui.unit.IntOffset; the code keeps offsets as
// packed longs (field a) and calls these on them.
package i3

import androidx.compose.ui.unit.IntOffset

class j_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun d(offset: Long, other: Long): Long = (IntOffset(offset) + IntOffset(other)).packedValue
    }
}
