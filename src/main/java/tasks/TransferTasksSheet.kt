package tasks

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.vm.model.Failed
import app.vm.model.RunningProgress
import app.vm.model.TaskAction
import app.vm.model.TransferTask
import com.galtator.gcb.R

/**
 * The files screen's transfers sheet: each transfer task with its state; a running one can be
 * cancelled, a failed one retried. [onTaskAction] gets the task's id and the action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransferTasksSheet(
    tasks: List<*>,
    onDismiss: () -> Unit,
    onTaskAction: (String, TaskAction) -> Unit,
    modifier: Modifier?,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = (modifier ?: Modifier).testTag("files.tasks.sheet")) {
        Text(stringResource(R.string.feature_gallarel_section_transfers), Modifier.padding(16.dp))
        LazyColumn {
            items(tasks.filterIsInstance<TransferTask>(), key = { it.id }) { task ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(task.displayName, Modifier.weight(1f))
                    when (task.progress) {
                        is RunningProgress -> TextButton(onClick = { onTaskAction(task.id, TaskAction.CANCEL) }) {
                            Text(stringResource(R.string.feature_gallarel_cancel))
                        }
                        is Failed -> TextButton(onClick = { onTaskAction(task.id, TaskAction.RETRY) }) {
                            Text(stringResource(R.string.feature_gallarel_retry_failed))
                        }
                        else -> Text(stringResource(R.string.feature_gallarel_waiting))
                    }
                }
            }
        }
    }
}
