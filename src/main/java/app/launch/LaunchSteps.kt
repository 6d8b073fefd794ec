package app.launch

import app.cursor.VmStore
import app.vm.model.BackupSpec
import app.vm.model.SolvoZaSetting

/** A VM's load phases (t4's runSuspendingLoadImpl and runLoadPhases) in the static forms their frames re-enter. */
object LaunchSteps {
    @JvmStatic
    suspend fun runSuspendingLoad(
        store: VmStore, vmId: Int, name: String, value: Long, backup: BackupSpec, screenSetting: SolvoZaSetting, position: Int?,
    ) = t4.runSuspendingLoadImpl(store, vmId, name, value, backup, screenSetting, position)

    @JvmStatic
    suspend fun runLoadPhases(
        store: VmStore, vmId: Int, name: String, value: Long, backup: BackupSpec, screenSetting: SolvoZaSetting, position: Int?,
    ) = t4.runLoadPhases(store, vmId, name, value, backup, screenSetting, position)
}
