package app.floatwindow

import app.vm.model.VmState
import app.vm2.VmRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The status of the VM [vmId] paired with its id, as the float's status observation reads it. */
fun VmFloatController.observeStatus(vmId: Int): Flow<Pair<Int, VmState>> =
    (host.repository as VmRepository).observeState(vmId).map { vmId to it }
