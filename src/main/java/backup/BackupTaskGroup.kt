package backup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backup.event.CancelEvent
import app.backup.event.VmBackupUiState
import app.ipc.resolveText
import app.vm.model.RunningProgress
import com.galtator.gcb.R

/**
 * The backup page's active task (TaskGroupContent): the running backup or restore's stage, its progress
 * (indeterminate while no fraction is known) and, when it can be stopped, the cancel action.
 */
@Composable
fun BackupTaskGroup(state: VmBackupUiState, onEvent: (Any?) -> Any?) {
    val progress = state.progress as? RunningProgress ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp).testTag("backup.task")) {
        progress.stage?.let { Text(it.resolveText(), style = MaterialTheme.typography.bodyMedium) }
        progress.detail?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        val fraction = progress.fraction
        if (fraction != null) {
            LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
        } else {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        if (progress.cancellable) {
            TextButton(onClick = { onEvent(CancelEvent.INSTANCE) }, modifier = Modifier.testTag("backup.task.cancel")) {
                Text(stringResource(R.string.feature_vmbackup_action_cancel))
            }
        }
    }
}
