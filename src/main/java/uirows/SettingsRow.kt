package uirows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * One setting: icon, title, description and a trailing control. [enabled] marks a value that
 * differs from the saved one (the title then carries a dot).
 */
@Composable
fun SettingsRow(
  title: String,
  description: String,
  icon: Painter,
  enabled: Boolean,
  modifier: Modifier = Modifier,
  trailingContent: @Composable () -> Unit,
) {
  Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
    Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
    Spacer(Modifier.width(16.dp))
    Column(Modifier.weight(1f)) {
      Text(if (enabled) "$title •" else title, style = MaterialTheme.typography.bodyLarge)
      Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    Spacer(Modifier.width(16.dp))
    trailingContent()
  }
}

/** The switch at the end of a row; the row itself handles the clicks. */
@Composable
fun SettingSwitch(checked: Boolean, enabled: Boolean) {
  Switch(checked = checked, onCheckedChange = null, enabled = enabled)
}
