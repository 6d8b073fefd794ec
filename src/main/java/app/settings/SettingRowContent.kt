package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.SettingItem

/** A settings row: the item's text; a tap (while [enabled]) hands the item to [onChange]. */
@Composable
fun SettingRowContent(item: SettingItem, onChange: (Any?) -> Any?, enabled: Boolean) {
    Text(item.toString(), Modifier.fillMaxWidth().clickable(enabled) { onChange(item) }.padding(horizontal = 16.dp, vertical = 12.dp))
}
