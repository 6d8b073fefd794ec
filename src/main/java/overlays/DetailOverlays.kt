package overlays

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R
import device.PluginStateHolder
import synotix.ConfirmRestart
import synotix.DiscardAndExit
import synotix.DismissExitPrompt
import synotix.DismissRestart
import synotix.SaveAndExit
import synotix.SynoTixUiState

/**
 * The dialogs the VM detail page shows over itself: the restart a saved setting asks for ([SynoTixUiState.restartPending])
 * and, when the page is left with unsaved settings ([SynoTixUiState.leavePrompt]), save and leave or discard.
 */
object DetailOverlays {
    @JvmStatic
    @Composable
    fun show(vmId: Int, config: SynoTixUiState, onEvent: (Any?) -> Any?, holder: PluginStateHolder?) {
        if (config.restartPending) {
            AlertDialog(
                onDismissRequest = { onEvent(DismissRestart) },
                modifier = Modifier.testTag("vmdetail.restart_dialog"),
                title = { Text(stringResource(R.string.feature_synotix_restart_required)) },
                confirmButton = { TextButton(onClick = { onEvent(ConfirmRestart) }) { Text(stringResource(R.string.feature_synotix_restart_now)) } },
                dismissButton = { TextButton(onClick = { onEvent(DismissRestart) }) { Text(stringResource(R.string.feature_synotix_cancel)) } },
            )
        }
        if (config.leavePrompt) {
            AlertDialog(
                onDismissRequest = { onEvent(DismissExitPrompt) },
                modifier = Modifier.testTag("vmdetail.leave_dialog"),
                title = { Text(stringResource(R.string.feature_synotix_leave_title)) },
                confirmButton = { TextButton(onClick = { onEvent(SaveAndExit) }) { Text(stringResource(R.string.feature_synotix_leave_save)) } },
                dismissButton = { TextButton(onClick = { onEvent(DiscardAndExit) }) { Text(stringResource(R.string.feature_synotix_leave_discard)) } },
            )
        }
    }
}
