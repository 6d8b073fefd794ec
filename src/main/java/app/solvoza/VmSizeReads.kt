package app.solvoza

import app.belvizo.FreedBytesProvider
import app.belvizo.SingleVmFreedBytes
import app.belvizo.VmBatch
import app.vm2.VmRepository
import app.vm2.storageUsage
import app.vmlist.TransientState
import app.vmlist.VmListViewModel
import kotlinx.coroutines.withContext

// The names the VM list's delete-size update (ActionContinuation kind 10) reads its target under.

val SingleVmFreedBytes.id: Int get() = vmId

val VmBatch.ids: List<String> get() = vmIds

fun SingleVmFreedBytes.copy(size: Long?): SingleVmFreedBytes = SingleVmFreedBytes.`copy$default`(this, null, size, 2)

/** The delete target whose size the confirmation shows. */
val TransientState.storageSize: FreedBytesProvider? get() = deleteTarget

fun TransientState.copy(storageSize: FreedBytesProvider?): TransientState =
    TransientState.copy(this, null, null, null, null, null, null, null, storageSize, null, 511 and 128.inv())

val VmListViewModel.storage: VmRepository get() = vmRepository

/** Bytes the VM's data takes; null when the engine can't tell or the read fails. */
suspend fun VmRepository.measureVmSize(vmId: Int): Long? = withContext(ioContext) {
    try {
        lifecycle.storageUsage(vmId).takeIf { it >= 0 }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
