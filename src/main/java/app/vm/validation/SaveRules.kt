package app.vm.validation

import app.vm.model.VmState
import synotix.SaveBlockReason
import vm.settings.SynoTixChanges
import vm.settings.SynoTixPersisted

/** Why a settings save may not run now. */
data class SaveBlocked(val reason: SaveBlockReason)

object SaveRules {
    /**
     * A save is blocked while the VM or the page is busy, while drafted plugins are no longer
     * offered, and while an enabled proxy is incomplete; null lets it run.
     */
    fun checkBlocked(merged: SynoTixPersisted, diff: SynoTixChanges, pending: Set<*>, status: VmState?, busy: Boolean): SaveBlocked? = when {
        busy || status?.isBusy() == true -> SaveBlocked(SaveBlockReason.BUSY)
        pending.isNotEmpty() -> SaveBlocked(SaveBlockReason.PLUGINS_UNAVAILABLE)
        merged.capabilities.network.enabled && !merged.capabilities.network.isValid() -> SaveBlocked(SaveBlockReason.PROXY_INCOMPLETE)
        else -> null
    }
}
