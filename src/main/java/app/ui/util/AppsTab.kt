package app.ui.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ipc.resolveText
import app.vm.model.Failed
import app.vm.setup.VmJaltaLor
import app.vmdetail.CancelRomUpgradeEvent
import app.vmdetail.ConfirmRomUpgradeEvent
import app.vmdetail.RequestRomUpgradeEvent
import app.vmdetail.VmDetailRomUpgrade
import app.vmdetail.VmDetailUiState
import com.galtator.gcb.R

/**
 * The VM detail's ROM-update pieces (ManagementDetails.showDetail): the card of an available update, the
 * progress of a running upgrade and the confirmation the upgrade request opens. Their events go to the detail's
 * view model (RequestRomUpgrade, ConfirmRomUpgrade, CancelRomUpgrade).
 */
object AppsTab {

    /** A running upgrade: the target ROM and its progress (indeterminate while no fraction is known). */
    @JvmStatic
    @Composable
    fun UpgradingStatus(progress: VmDetailRomUpgrade) {
        Column(Modifier.fillMaxWidth().padding(16.dp).testTag("vm_detail.rom_upgrading")) {
            Text(stringResource(R.string.core_ui_rom_upgrade_version, progress.target.name ?: ""))
            progress.progress?.stage?.let { Text(it.resolveText(), style = MaterialTheme.typography.bodySmall) }
            val fraction = progress.progress?.fraction
            if (fraction != null) {
                LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
            } else {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
        }
    }

    /** An available update of [update]'s VM to its target ROM, with the last failure if the upgrade failed. */
    @JvmStatic
    @Composable
    fun JaltaLorCard(update: VmJaltaLor, failure: Failed?, onEvent: (Any?) -> Any?) {
        Card(Modifier.fillMaxWidth().padding(16.dp).testTag("vm_detail.rom_update")) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.feature_vmdetail_rom_update_title, update.target.name ?: ""),
                    style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.feature_vmdetail_rom_update_android, update.target.androidVersion ?: ""))
                if (failure != null) {
                    Text(failure.message.resolveText(), color = MaterialTheme.colorScheme.error)
                }
                Button(onClick = { onEvent(RequestRomUpgradeEvent.INSTANCE) }, Modifier.testTag("vm_detail.rom_update.action")) {
                    Text(stringResource(R.string.feature_vmdetail_rom_update_action))
                }
            }
        }
    }

    /** The confirmation of a requested upgrade, shown while the state holds one. */
    @JvmStatic
    @Composable
    fun VmUpgradeSection(state: VmDetailUiState, onEvent: (Any?) -> Any?) {
        val confirm = state.romUpgradeConfirm ?: return
        AlertDialog(
            onDismissRequest = { onEvent(CancelRomUpgradeEvent.INSTANCE) },
            title = { Text(stringResource(R.string.feature_vmdetail_rom_update_title, confirm.target.name ?: "")) },
            text = {
                Text(stringResource(R.string.feature_vmdetail_rom_update_join, confirm.instance.name ?: "",
                    confirm.target.androidVersion ?: ""))
            },
            confirmButton = {
                TextButton(onClick = { onEvent(ConfirmRomUpgradeEvent.INSTANCE) }, Modifier.testTag("vm_detail.rom_update.confirm")) {
                    Text(stringResource(R.string.feature_vmdetail_rom_update_action))
                }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(CancelRomUpgradeEvent.INSTANCE) }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}
