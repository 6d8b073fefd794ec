package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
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
import app.vm.model.VmInstance

object VmItems {
    /**
     * One VM of a pick list (SensorDialogLambda kind 2's row): its name, tapped to pick it while
     * [enabled] and not [busy]; a busy row shows a spinner, a disabled one is dimmed.
     */
    @Composable
    @JvmStatic
    fun VmItem(instance: VmInstance, enabled: Boolean, onClick: () -> Unit, busy: Boolean) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled && !busy) { onClick() }
                .alpha(if (enabled) 1f else 0.38f)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(instance.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            if (busy) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            }
        }
    }
}
