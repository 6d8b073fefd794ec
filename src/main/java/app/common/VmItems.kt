package app.common

import activation.ui.FileRows
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.vm.model.VmInstance

object VmItems {
    /**
     * One VM of a pick list (SensorDialogLambda kind 2's row): its name, tapped to pick it while
     * [enabled] and not [busy]; a busy row shows a spinner, a disabled one is dimmed.
     */
    @Composable
    @JvmStatic
    fun VmItem(instance: VmInstance, enabled: Boolean, onClick: () -> Unit, busy: Boolean) {
        FileRows.PickRow(enabled, busy, onClick) {
            Text(instance.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
