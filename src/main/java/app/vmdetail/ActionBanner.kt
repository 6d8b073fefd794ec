package app.vmdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.vm.model.VmInstance
import com.galtator.gcb.R

/**
 * The detail page's action banner: why the power action is blocked, and the action itself (enter
 * a running VM or start a stopped one, with restart when offered).
 */
@Composable
fun ActionBanner(block: ActionBlock, onEnter: () -> Unit, onEvent: (Any?) -> Unit, instance: VmInstance?) {
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp).testTag("vmdetail.action_banner")) {
        block.message?.let { Text(stringResource(it), style = MaterialTheme.typography.bodyMedium) }
        val target = block.target ?: return@Column
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (target == PowerState.RUNNING) {
                Button(onClick = onEnter, enabled = block.enabled && instance != null, modifier = Modifier.testTag("vmdetail.enter")) {
                    Text(stringResource(R.string.feature_vmdetail_action_enter))
                }
                if (block.restartable) {
                    OutlinedButton(onClick = { onEvent(RestartVmEvent) }, enabled = block.enabled) {
                        Text(stringResource(R.string.feature_vmdetail_action_restart))
                    }
                }
            } else {
                Button(onClick = { onEvent(StartVmEvent) }, enabled = block.enabled, modifier = Modifier.testTag("vmdetail.start")) {
                    Text(stringResource(R.string.feature_vmdetail_action_start))
                }
            }
        }
    }
}
