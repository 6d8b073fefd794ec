package app.cursor

import app.vm.model.PluginKind

/**
 * The initial plugin selections of one VM: [toDeliver] are still to be handed to the VM, [awaiting]
 * were handed over and wait for the install (true) or uninstall (false) to finish.
 */
data class PluginDeliveryStates(
    val toDeliver: Map<PluginKind, Boolean>,
    val awaiting: Map<PluginKind, Boolean>,
)
