package upgrade

import app.vm.model.VmState

object UpgradeStates {
    /** The state a ROM upgrade starts from (stopped or running; a running VM is stopped first), or null when it can't start now. */
    @JvmStatic
    fun toUpgradeState(status: VmState): VmState? = status.takeIf { it.isInactive() || it == VmState.RUNNING }
}
