package app.screen

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType

/** The DPI selector (ScreenListKt.DpiSelector): the density as a number field; a whole number goes to [onChange]; fixed while [restricted]. */
@Composable
fun DpiSelectorContent(dpi: Int, onChange: (Any?) -> Any?, restricted: Boolean) {
    OutlinedTextField(
        value = dpi.toString(),
        onValueChange = { text -> text.toIntOrNull()?.let { onChange(it) } },
        enabled = !restricted,
        label = { Text("DPI") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
}
