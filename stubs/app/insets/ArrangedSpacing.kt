// A readable alias of androidx.compose.foundation.layout.Arrangement.SpacedAligned (space, rtlMirror,
// alignment), which the callers construct (always with rtlMirror true, the horizontal form). It hands each call on
// to the real arrangement of Arrangement.spacedBy; the alignment function (size left over, layoutDirection) -> offset
// is given to it as an Alignment.Horizontal. An alignment that is no such function is none: items from the start.
package app.insets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class ArrangedSpacing(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by spacedAligned(space, alignment)

@Suppress("UNCHECKED_CAST")
internal fun spacedAligned(space: Float, alignment: Any?): Arrangement.HorizontalOrVertical {
    val offset = alignment as? Function2<Int, LayoutDirection, Int> ?: return Arrangement.spacedBy(Dp(space))
    return Arrangement.spacedBy(Dp(space), Alignment.Horizontal { size, space, layoutDirection -> offset(space - size, layoutDirection) }) as Arrangement.HorizontalOrVertical
}
