package app.solvoza

import app.ui.event.ErrorEvent
import app.ui3.ResourceRef
import app.vm.model.VmInstance
import app.vm.model.VmResult
import app.vm.model.VmStatusCode
import app.vm2.VmRepository
import app.vm2.createErrorEvent
import app.vmlist.TransientState
import app.vmlist.VmListViewModel
import app.cursor.VmMetadataStore
import androidx.datastore.preferences.core.edit
import com.galtator.gcb.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException

// The names the VM list's rename (renameVm) reads the view model and the repository by.

val VmListViewModel.repository: VmRepository get() = vmRepository

/** The revision the list is at; a rename confirmed at an older one is stale. */
val VmListViewModel.requestToken: Long get() = revision

/** The VMs with a rename under way. */
@Suppress("UNCHECKED_CAST")
val VmListViewModel.pendingIds: MutableSet<Int> get() = pendingActions as MutableSet<Int>

/** The item's busy mark: null clears it. */
fun VmListViewModel.setItemProgress(vmId: Int, progress: app.vmlist.VmJobKind?) = updateStatus(vmId, progress)

/** Shows the failure as the list's message. */
fun VmListViewModel.sendEvent(@Suppress("UNUSED_PARAMETER") event: ErrorEvent) =
    setProgress(ResourceRef(R.string.core_ui_text_rename_failed, emptyList<Any?>()))

val VmRepository.ioDispatcher: CoroutineContext get() = ioContext

/** Stores [name] as the VM's name. */
suspend fun VmRepository.rename(vmId: Int, name: String): VmResult =
    try {
        metadata.dataStore.edit { it[VmMetadataStore.nameKey(vmId)] = name }
        VmResult.Success(name)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        VmResult.Failure(createErrorEvent(VmStatusCode.RENAME_FAILED, cause = e).message)
    }

/** The rename closes: the VM being renamed is cleared (the list keeps no rename text). */
fun TransientState.copy(renameTarget: VmInstance?, @Suppress("UNUSED_PARAMETER") renameText: String?): TransientState =
    TransientState.copy(this, null, null, null, null, null, null, renameTarget, null, null, 511 and 64.inv())
