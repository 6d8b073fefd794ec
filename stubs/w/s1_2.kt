// Part 4d: the release build's name for androidx.compose.foundation.layout.PaddingValuesImpl (built with four dp
// values as floats); it is a PaddingValues by the library's own PaddingValues(start, top, end, bottom).
package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class s1_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
