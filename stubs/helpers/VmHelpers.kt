// The mockup app.textfield.DelegatingStep kind 1 draws, written from that restart and its name: two labels
// side by side, the mockup's index and its value (none while the value is null).
@file:JvmName("VmHelpers")

package helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun drawDualLabelMockup(index: Int, value: Int?) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(index.toString())
        if (value != null) Text(value.toString())
    }
}
