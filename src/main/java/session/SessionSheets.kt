@file:JvmName("SessionSheets")

package session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galtator.gcb.R

/**
 * The body of a sheet session's dialog: the title and subtitle over [content]; a sheet offers to
 * expand to a page ([onExpand]) and both offer to close ([onDismiss]).
 */
@Composable
fun sessionBody(
    isPage: Boolean,
    onExpand: () -> Unit,
    onDismiss: () -> Unit,
    title: String,
    subtitle: String?,
    content: @Composable () -> Unit,
) {
    Surface(modifier = if (isPage) Modifier.fillMaxSize() else Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
                if (!isPage) TextButton(onClick = onExpand) { Text("\u2191") }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.core_ui_action_cancel)) }
            }
            content()
        }
    }
}
