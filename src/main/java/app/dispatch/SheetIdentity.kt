package app.dispatch

import app.solvoza.vmInstance
import app.vm2.VmRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.VmIdentity

/** The identity of [vmId] (its uuid) on each change of the VM list; null while no such VM is listed. */
internal fun VmRepository.observeIdentity(vmId: Int): Flow<VmIdentity?> =
    vmInstance(vmId).map { instance -> instance?.let { VmIdentity(it.uuid ?: "") } }
