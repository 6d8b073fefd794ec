package tasks

import app.backup.event.BackupViewModel
import kotlin.jvm.internal.Ref

/** Suspend blocks the backup screen hands to the task center, picked by [kind]; kind 10 cancels the running backup or restore of the VM in [latestVmId]. */
class TaskStartBlock(
    private val latestVmId: Ref.ObjectRef<Any?>,
    private val viewModel: BackupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            10 -> (latestVmId.element as Int?)?.let { viewModel.backupRepository.cancelRestore(it) }
            else -> throw IllegalStateException("TaskStartBlock kind $kind")
        }
    }
}
