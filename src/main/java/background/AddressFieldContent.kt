package background

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An address field (AddressUtil.AddressField): [value], edits handed to [onChange], editable while [enabled]. */
@Composable
fun AddressFieldContent(value: String, onChange: (Any?) -> Any?, modifier: Modifier, enabled: Boolean) {
    OutlinedTextField(value = value, onValueChange = { onChange(it) }, modifier = modifier, enabled = enabled, singleLine = true)
}
