package uiswitch

import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import uirows.SettingSwitch
import uirows.SettingsRow
import uitags.tagged

/**
 * A setting row with a switch: a click toggles [checked] through [onToggle] while [isEditable].
 * [enabled] marks a value that differs from the saved one; [tool] is the row's test tag.
 */
@Composable
fun SwitchSettingRow(
  titleRes: Int,
  descRes: Int,
  checked: Boolean,
  icon: Painter,
  tool: String?,
  enabled: Boolean,
  isEditable: Boolean,
  onToggle: (Boolean) -> Unit,
) {
  SettingsRow(
    title = stringResource(titleRes),
    description = stringResource(descRes),
    icon = icon,
    enabled = enabled,
    modifier = Modifier.tagged(tool).toggleable(value = checked, enabled = isEditable, role = Role.Switch, onValueChange = onToggle),
    trailingContent = { SettingSwitch(checked = checked, enabled = isEditable) },
  )
}
