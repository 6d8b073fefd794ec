package app.vm.status

import app.vm.model.VmState

object StatusRules {
    /** Plugins may be switched while the VM is not starting, stopping, installing, upgrading or deleting. */
    fun allowsPlugins(status: VmState): Boolean = !status.isBusy()
}
