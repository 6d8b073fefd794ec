package guards

import app.vm.model.VmState
import app.vm.validation.SaveRules
import synotix.SaveBlockReason
import vm.settings.SynoTixChanges
import vm.settings.SynoTixPersisted

/** Why a settings save can't run now, or null when it can (SaveRules' check, as the screen state shows it). */
object SaveGuards {
    @JvmStatic
    fun blockReason(merged: SynoTixPersisted, changes: SynoTixChanges, pending: Set<*>, status: VmState?, busy: Boolean): SaveBlockReason? =
        SaveRules.checkBlocked(merged, changes, pending, status, busy)?.reason
}
