package galronix.ui

import app.backup.event.ReadState
import app.backup.event.RestoreNewItem
import app.backup.event.VmBackupLocalState
import app.backup.event.VmBackupUiState

/**
 * Two-value suspend lambdas of the release build, picked by [kind]. Kind 2 makes the backup
 * screen's state from its page (the backups and VMs read) and the view model's local state.
 */
class GalroNixSuspendLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        2 -> backupScreenState(first as ReadState, second as VmBackupLocalState)
        else -> throw IllegalStateException("GalroNixSuspendLambda kind $kind")
    }

    private fun backupScreenState(page: ReadState, local: VmBackupLocalState): VmBackupUiState =
        VmBackupUiState(
            local.newRestoreVmId,
            // A restore as a new VM runs while it is the view model's operation.
            local.operation is RestoreNewItem,
            page.loading,
            page.loadError,
            page.backups,
            page.instances,
            local.progress,
            local.backupCandidate,
            local.restoringRecord,
            local.overwriteRecord,
            local.overwriteTarget,
            local.deletingRecord,
            local.message,
        )
}
