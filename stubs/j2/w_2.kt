// The release build's name for androidx.compose.ui.layout.LayoutCoordinates, as MultiCaseFunction case 12 reads it:
// k is the coordinates' size, an IntSize packed as the code keeps it (width in the high 32 bits, height in the low).
package j2

import androidx.compose.ui.layout.LayoutCoordinates

@Suppress("ClassName")
class w_2 private constructor() {
    companion object {
        @JvmStatic fun k(coordinates: LayoutCoordinates): Long =
            (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)
    }
}
