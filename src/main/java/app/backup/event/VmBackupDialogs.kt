package app.backup.event

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.vm.model.VmInstance
import com.galtator.gcb.R

/**
 * The backup screen's dialogs (ReadStateComponents.VmBackupDialogs, restarted by VmBackupActionHandler kind 1), from
 * the state the screen's requests set: backing up the VM asked for (ConfirmBackup, through VmBackupClickAction kind
 * 1), the VM a backup is restored onto (RequestRestoreTarget) or a new one (RestoreAsNew, ReadStateItemAction kind 2) in
 * the restore-target dialog (AddressUtil.listContent), restoring over that VM (ConfirmRestore) and deleting a
 * backup (ConfirmDelete, through ReadStateItemAction kind 3). Dismissing one resets the requests (ResetInputs).
 */
@Composable
fun VmBackupDialogs(state: VmBackupUiState, onEvent: (Any?) -> Any?) {
    val dismiss = { onEvent(ResetInputs.INSTANCE); Unit }
    val candidate = state.backupCandidate
    val overwrite = state.overwriteRecord
    val target = state.overwriteTarget
    val restoring = state.restoringRecord
    val deleting = state.deletingRecord
    when {
        candidate != null -> ConfirmDialog(
            candidate.name, stringResource(R.string.feature_vmbackup_needs_shutdown_to_backup),
            stringResource(R.string.feature_vmbackup_title), VmBackupClickAction(ya.c_2.of(onEvent), candidate, 1), dismiss,
        )
        overwrite != null && target != null -> ConfirmDialog(
            target.name, stringResource(R.string.feature_vmbackup_restore_needs_shutdown),
            stringResource(R.string.feature_vmbackup_action_restore), { onEvent(ConfirmRestore(overwrite, target.id)) }, dismiss,
        )
        restoring != null -> background.AddressUtil.listContent(
            state.instances as List<*>, ya.c_2 { vm -> onEvent(RequestRestoreTarget(restoring, vm as VmInstance)) },
            ya.a_2.of(ReadStateItemAction(onEvent, restoring, 2)), ya.a_2 { dismiss() }, v0.f0_2.w(currentComposer), 0,
        )
        deleting != null -> ConfirmDialog(
            deleting.vmName, null, stringResource(R.string.feature_vmbackup_action_delete),
            ReadStateItemAction(onEvent, deleting, 3), dismiss,
        )
    }
}

@Composable
private fun ConfirmDialog(title: String?, text: String?, confirm: String, onConfirm: () -> Any?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm() }) { Text(confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.feature_vmbackup_action_cancel)) } },
        title = title?.let { { Text(it) } },
        text = text?.let { { Text(it) } },
    )
}
