package app.vm2

import app.vm.model.BackupState
import app.vm.setup.InstallStage

/**
 * Reports each [BackupState] it receives to [VmRepository] as part of the
 * [InstallStage.DOWNLOADING] stage of the given VM.
 */
internal class ConfigDownloadAction(
    private val repository: VmRepository,
    private val channel: kotlinx.coroutines.channels.ProducerScope<Any?>,
    private val vmId: Int,
) : suspend (BackupState) -> Unit {

    /**
     * Runs once per received state and forwards it unchanged, tagged with this VM's id.
     */
    override suspend fun invoke(state: BackupState) {
        repository.emitBootState(channel, InstallStage.DOWNLOADING, state, vmId)
    }
}
