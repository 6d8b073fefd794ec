package tasks

import app.backup.event.BackupItem
import app.backup.event.BackupViewModel
import app.backup.event.RestoreNewItem
import app.backup.event.copy
import app.backup.event.localState
import app.coroutines.TaskState
import app.vm.setup.RestoreVmProgress
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collectors of task states, picked by [kind]. Kind 2 shows a backup screen operation's state in
 * the screen: its progress, and the VM it runs on as soon as an update names it (the new VM of a
 * restore as a new VM), which [latestVmId] keeps for the task's cancel.
 */
class TaskProgressCollector(
    private val latestVmId: Ref.ObjectRef<Any?>,
    private val viewModel: BackupViewModel,
    private val operation: BackupItem,
    private val kind: Int,
) : FlowCollector<TaskState> {
    override suspend fun emit(value: TaskState) {
        check(kind == 2) { "TaskProgressCollector kind $kind" }
        val vmId = (value.value as? RestoreVmProgress)?.vmId
        if (vmId != null) latestVmId.element = vmId
        viewModel.localState.update {
            it.copy(
                progress = value.progress,
                runningVmId = vmId ?: it.runningVmId,
                newRestoreVmId = if (operation is RestoreNewItem && vmId != null) vmId else it.newRestoreVmId,
            )
        }
    }
}
