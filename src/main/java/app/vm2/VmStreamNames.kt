package app.vm2

import app.solvoza.vmInstance
import app.vm.model.VmInstance
import kotlinx.coroutines.flow.Flow

/** The VM repository under the name the settings screen's VM stream (ServiceFlowTask mode 0) reads it by. */
typealias i5_2 = VmRepository

/** The VM [vmId] as the repository lists it, null while it is not listed. */
fun i5_2.y(vmId: Int): Flow<VmInstance?> = vmInstance(vmId)
