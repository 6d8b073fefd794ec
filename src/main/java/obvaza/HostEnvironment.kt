package obvaza

import app.vm.model.OperationResult
import app.vm.model.VmInstance
import app.vm.model.VmState
import kotlinx.coroutines.flow.Flow

/**
 * The VM lifecycle as the repositories and the restore hold it: the engine's VM instances, creating
 * one, and reading one back. The app's binding is VmLifecycleEngine (binding 4).
 */
interface HostEnvironment {
    /** The engine's VM instances, again on every change. */
    fun observeEvents(): Flow<List<VmInstance>>

    /** Creates an empty VM; a success carries the new VM's id. */
    suspend fun createVm(): OperationResult

    /** The instance [vmId] once the engine lists it; null when it can't be read. */
    suspend fun waitForInstance(vmId: Int): VmInstance?

    /** The engine's instance [vmId], as the preview reads it: the same as [waitForInstance]. */
    suspend fun waitForEngine(vmId: Int): VmInstance? = waitForInstance(vmId)

    /** The state of [vmId], again on every change. */
    fun observeVmStatus(vmId: Int): Flow<VmState>
}
