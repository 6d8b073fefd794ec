package vmlist

import app.vm.model.VmInstance
import app.vmlist.VmListAction

// The home VM list's events that carry a VM (app.actions.ActionHandler kind 14).

/** Resets one VM. */
data class ResetVm(@JvmField val instance: VmInstance) : VmListAction

/** Measures the space that deleting one VM frees (opens its deletion dialog). */
data class MeasureVm(@JvmField val instance: VmInstance) : VmListAction
