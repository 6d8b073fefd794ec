/*
 * Turns backup states for one transfer task into list updates: each state is written into the
 * task's slot in configs, and a snapshot of the list is emitted downstream. On idle, the task is
 * passed to configSource. If installAfterImport is also set, the idle state is first replaced by
 * an install-stage progress. The app install flow is then collected, and it keeps updating the
 * same slot.
 */
package app.vm2

import app.coroutines.SuspendBlock
import app.vm.model.BackupIdle
import app.vm.model.BackupState
import app.vm.model.KeyedResource
import app.vm.model.RunningProgress
import app.vm.model.TransferTask
import app.vm.model.VmStatusCode
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigUpdateCollector(
    private val configSource: (TransferTask) -> Unit,
    private val config: TransferTask,
    private val configs: MutableList<TransferTask>,
    private val index: Int,
    private val downstream: FlowCollector<List<TransferTask>>,
    private val orchestrator: VmFileRepository,
    private val vmId: Int
) : FlowCollector<BackupState> {

    suspend fun onConfigState(value: BackupState) = emit(value)

    override suspend fun emit(value: BackupState) {
        if (value == BackupIdle) {
            configSource(config)
        }

        var mapped: BackupState = value
        if (value == BackupIdle && config.installAfterImport) {
            val args = listOf<Any>()
            val data = KeyedResource(VmStatusCode.STAGE_INSTALL_APP, args)
            mapped = RunningProgress(data, null, null, false, 4)
        }

        // configs is updated in place; a snapshot copy is emitted so downstream does not see later
        // writes.
        // Bits 16 and 256 keep the task's target path and skipped flag; only the progress changes.
        configs[index] = TransferTask.copy(configs[index], null, mapped, 16 or 256)
        val copy = configs.toList()

        downstream.emit(copy)

        // This runs after the snapshot emit, so downstream sees the install stage before any
        // install progress arrives.
        if (value == BackupIdle && config.installAfterImport) {
            orchestrator.appEngine.installApp(vmId, config.sourcePath)
                .collect(SuspendBlock(configs, index, downstream, 9))
        }
    }
}
