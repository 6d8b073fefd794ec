package app.vm2

import app.backup.event.VmBackupUiState
import app.vm.model.VmInstance
import app.vm.model.isTerminal

/** The backup screen state's VMs, as the backup route reads them. */
@Suppress("UNCHECKED_CAST")
val VmBackupUiState.vms: List<VmInstance> get() = instances as List<VmInstance>

/** Whether a backup or restore is running: its progress is set and has not ended. */
val VmBackupUiState.busy: Boolean get() = progress?.isTerminal() == false
