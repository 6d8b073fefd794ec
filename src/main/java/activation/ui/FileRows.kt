package activation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

object FileRows {
    /**
     * One file of a pick list: its name over its path, tapped to pick it while [enabled] and not
     * [busy]; a busy row shows a spinner, a disabled one is dimmed.
     */
    @Composable
    @JvmStatic
    fun FileRow(entry: FileEntry, enabled: Boolean, busy: Boolean, onClick: () -> Unit) {
        PickRow(enabled, busy, onClick) {
            Column(Modifier.weight(1f)) {
                Text(entry.name, style = MaterialTheme.typography.bodyLarge)
                Text(entry.path, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** A row of a pick list, tapped while [enabled] and not [busy]; a busy row shows a spinner, a disabled one is dimmed. */
    @Composable
    fun PickRow(enabled: Boolean, busy: Boolean, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled && !busy) { onClick() }
                .alpha(if (enabled) 1f else 0.38f)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
            if (busy) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            }
        }
    }
}
