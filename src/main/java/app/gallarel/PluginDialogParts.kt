@file:JvmName("PluginDialogParts")

package app.gallarel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.vm.model.PluginKind
import com.galtator.gcb.R

/** The plugin working dialog's body: the plugin being enabled, or the removal, beside a spinner. */
@Composable
fun WorkingBody(kind: PluginKind, turnOn: Boolean) {
    val context = LocalContext.current
    val text = if (turnOn) context.getString(R.string.feature_vmplugins_enabling, kind.name) else context.getString(R.string.feature_vmplugins_removing)
    Row(Modifier.padding(24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator()
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}
