package app.events

import app.vm.model.VmEvent

/** Takes a VM's events (status changes, crashes) as they come. */
fun interface VmEventHandler {
    fun handle(event: VmEvent)
}
