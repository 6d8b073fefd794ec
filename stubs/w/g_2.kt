// androidx.compose.foundation.layout.Arrangement.SpacedAligned under the release build's name
// (space, rtlMirror, alignment), the same real arrangement as app.insets.ArrangedSpacing.
package w

import androidx.compose.foundation.layout.Arrangement

class g_2(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by app.insets.spacedAligned(space, alignment)
