package app.dispatch

import app.solvoza.vmInstance
import app.vm2.VmRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The VM's identity as the files sheet keys its saved panel state by: the VM's uuid, as [id]. */
class SheetVmIdentity(val id: String)

/** The identity of [vmId] on each change of the VM list; null while no such VM is listed. */
internal fun VmRepository.observeIdentity(vmId: Int): Flow<SheetVmIdentity?> =
    vmInstance(vmId).map { instance -> instance?.let { SheetVmIdentity(it.uuid ?: "") } }
