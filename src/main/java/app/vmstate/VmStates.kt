package app.vmstate

import app.vm.model.VmState

/** What a VM's state allows (the settings editor's and the plugin rows' checks). */
object VmStates {
    /** Plugins may be switched while the VM is not starting, stopping, installing, upgrading or deleting. */
    @JvmStatic
    fun allowsPluginChanges(status: VmState): Boolean = !status.isBusy()
}
