package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** A checkable row and a row's trailing switch, as the list filters and the settings rows draw them (app.activation2.VmListContent). */
object CheckRow {

    /** A row of a check box and [label]; a click runs [onClick] while [enabled]. */
    @JvmStatic
    @Composable
    fun checkRow(label: String, checked: Boolean, enabled: Boolean, modifier: Modifier, onClick: () -> Any?) {
        Row(modifier.clickable(enabled = enabled) { onClick() }.testTag("check_row"), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
            Text(label)
        }
    }

    /** The switch at a settings row's end: it shows [checked]; the row itself takes the click. */
    @JvmStatic
    @Composable
    fun TrailingToggle(checked: Boolean, modifier: Modifier?, enabled: Boolean) {
        Switch(checked = checked, onCheckedChange = null, modifier = modifier ?: Modifier, enabled = enabled)
    }
}
