package galronix.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ipc.resolveText
import app.vm.model.Failed
import com.galtator.gcb.R

/**
 * An install's status row (app.vmos.ui.UiHelpers.InstallStatus, restarted by app.floatwindow.ActionRunner kind 7): the
 * picked APK's name (the target VM's while none is picked), "installing" with a progress bar while the APK is prepared
 * or installed, a failed install's message, and the install action ([onAction], the APK pick) while the VM takes one.
 */
@Composable
fun InstallStatusRow(state: VmInstallState, onAction: () -> Any?, modifier: Modifier) {
    Row(modifier.fillMaxWidth().testTag("galronix.install.status"), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(state.sourceName.ifEmpty { state.targetName })
            if (state.preparing || state.installing) {
                Text(stringResource(R.string.core_ui_status_installing), style = MaterialTheme.typography.bodySmall)
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            (state.progress as? Failed)?.let { Text(it.message.resolveText(), color = MaterialTheme.colorScheme.error) }
        }
        TextButton(onClick = { onAction() }, enabled = state.canPick && !state.picking) {
            Text(stringResource(R.string.feature_solvoza_action_install))
        }
    }
}
