// The release build's name for androidx.compose.foundation.layout.PaddingValuesImpl (built with four dp
// values as floats); it is a PaddingValues by the library's own PaddingValues(start, top, end, bottom).
// b and d are its top and bottom in dp, the fields the release build reads.
package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class s1_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)) {
    @JvmField val b: Float = top
    @JvmField val d: Float = bottom
}
