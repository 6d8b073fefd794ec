package app.floatwindow

import app.vm.model.VmState
import app.vm2.VmRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The status of the VM [vmId] (the selected id, an Int) paired with its id, as the float's status observation reads it. */
fun VmFloatController.observeStatus(vmId: Any?): Flow<Pair<Int, VmState>> {
    val id = vmId as Int
    return (host.repository as VmRepository).observeState(id).map { id to it }
}
