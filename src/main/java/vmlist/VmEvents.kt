package vmlist

import app.vm.model.VmInstance
import app.vmlist.VmListAction

// The home VM list's events that carry a VM (app.actions.ActionHandler kind 14).

/** Opens the rename dialog for one VM (stored as the VM being renamed). */
data class ResetVm(@JvmField val instance: VmInstance) : VmListAction

/** Opens one VM's deletion dialog, with the space that deleting it frees. */
data class MeasureVm(@JvmField val instance: VmInstance) : VmListAction
