package support

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.backup.event.BackupEvent
import app.backup.event.ConfirmBackup
import app.backup.event.ConfirmDelete
import app.backup.event.ConfirmRestore
import app.backup.event.ResetInputs
import app.backup.event.RestoreAsNew
import app.backup.event.VmBackupUiState
import app.vm.model.BackupRecord
import app.vm.model.VmInstance
import com.galtator.gcb.R
import java.io.File
import java.io.IOException

/** Shared pieces of the files and backup screens (app.vm2.FileHelpers). */
object SharedUi {
    /** Hands each lifecycle event of the composition's owner to [onEvent] while in composition. */
    @Composable
    @JvmStatic
    fun ObserveLifecycle(onEvent: (Lifecycle.Event) -> Unit) {
        val owner = LocalLifecycleOwner.current
        val current = rememberUpdatedState(onEvent)
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event -> current.value(event) }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }

    /** One action object for the composition's life that always runs the latest [action]. */
    @Composable
    @JvmStatic
    fun rememberStableAction(action: () -> Unit): () -> Unit {
        val current = rememberUpdatedState(action)
        return remember { { current.value() } }
    }

    /** The error a failed file operation on [file] reports: a read failure naming the file, with its cause. */
    @JvmStatic
    fun fileAccessError(file: File, cause: IOException): Throwable =
        storage.ReadFailureException("file access failed: ${file.path}", cause)

    /**
     * The backup screen's confirmations: a backup of [VmBackupUiState.backupCandidate], the deletion of
     * [VmBackupUiState.deletingRecord], a restore of [VmBackupUiState.overwriteRecord] onto its target, and
     * for [VmBackupUiState.restoringRecord] the choice of a target VM or a new one. Dismissing resets the inputs.
     */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BackupDialogs(state: VmBackupUiState, onEvent: (Nothing) -> Unit) {
        // The route hands the view model's onEvent, which takes every backup event.
        val send = onEvent as (BackupEvent) -> Unit
        val dismiss = { send(ResetInputs.INSTANCE) }
        val candidate = state.backupCandidate
        val deleting = state.deletingRecord
        val overwrite = state.overwriteRecord
        val target = state.overwriteTarget
        val restoring = state.restoringRecord
        when {
            candidate != null -> ConfirmDialog(candidate.name, android.R.string.ok, { send(ConfirmBackup(candidate.id)) }, dismiss)
            deleting != null -> ConfirmDialog(deleting.vmName, R.string.feature_vmbackup_action_delete, { send(ConfirmDelete(deleting)) }, dismiss)
            overwrite != null && target != null ->
                ConfirmDialog(target.name, R.string.feature_vmbackup_action_restore, { send(ConfirmRestore(overwrite, target.id)) }, dismiss)
            restoring != null -> RestoreTargetDialog(restoring, state.instances as List<VmInstance>, send, dismiss)
        }
    }

    @Composable
    private fun ConfirmDialog(text: String?, confirmLabel: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(confirmLabel)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.feature_vmbackup_action_cancel)) } },
            text = { Text(text ?: "") },
        )
    }

    /** The restore-target dialog (AddressUtil.listContent): a VM picked restores [record] onto it, the new row as a new VM. */
    @Composable
    private fun RestoreTargetDialog(record: BackupRecord, vms: List<VmInstance>, send: (BackupEvent) -> Unit, onDismiss: () -> Unit) {
        background.AddressUtil.listContent(
            vms, ya.c_2 { vm -> send(ConfirmRestore(record, (vm as VmInstance).id)) }, ya.a_2 { send(RestoreAsNew(record)) },
            ya.a_2 { onDismiss() }, v0.f0_2.w(androidx.compose.runtime.currentComposer), 0,
        )
    }
}
