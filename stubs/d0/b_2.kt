// The release build's name for foundation.selection top-level functions that R8 merged into one class
// (SelectableKt, ToggleableKt). Mask bit 1 leaves enabled at its default (true).
package d0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier

object b_2 {
    /** selectable(selected, interactionSource, indication = null, enabled, role, onClick) */
    @JvmStatic fun a(
        modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, enabled: Boolean,
        role: t2.j_2?, onClick: () -> Unit,
    ): Modifier = modifier.selectable(selected, interactionSource, null, enabled, t2.j_2.role(role), onClick)

    /** selectable(selected, enabled, role, onClick) */
    @JvmStatic fun b(modifier: Modifier, selected: Boolean, enabled: Boolean, role: t2.j_2?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.selectable(selected = selected, enabled = mask and 2 != 0 || enabled, role = t2.j_2.role(role), onClick = onClick)

    /** toggleable(value, enabled, role, onValueChange) */
    @JvmStatic fun c(modifier: Modifier, value: Boolean, enabled: Boolean, role: t2.j_2?, onValueChange: (Boolean) -> Unit, mask: Int): Modifier =
        modifier.toggleable(value = value, enabled = mask and 2 != 0 || enabled, role = t2.j_2.role(role), onValueChange = onValueChange)
}
