@file:JvmName("VmListReads")

package app.vmlist

import app.home.screen.UserSettings
import app.vm.model.Failed
import app.vm.model.Failure
import app.vm.model.KeyedResource
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.OperationSuccess
import app.vm.model.VmErrorKind
import app.vm.model.VmInstance
import app.vm.setup.CreateVmProgress
import app.vm2.PrefsSizeStore
import app.vm2.VmRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// What the VM list's view model and jobs read from the VM repository and the preferences, under
// the names they call it by.

/** A read of the VM list as the list's instances job emits it: [InstanceRead]. */
typealias VmListSnapshot = InstanceRead

/** The VM records the list shows: the repository's instances, with their stored names. */
val VmRepository.machineStore: VmRepository get() = this

/** Every VM record, again on each change. */
fun VmRepository.observeMachines(): Flow<List<VmInstance>> = observeInstances()

/** Where the list reads the host's memory and storage: the host monitor binding. */
val VmRepository.hostSource: Any get() = monitor

/** The user settings kept in the preferences store. */
val PrefsSizeStore.settings: UserSettings get() = UserSettings(prefs.dataStore)

/** The list's transient state, whose host resources the load job refreshes. */
@Suppress("UNCHECKED_CAST")
val VmListViewModel.hostState: MutableStateFlow<TransientState> get() = uiState as MutableStateFlow<TransientState>

/** The list's reload count, moved on once a changed view mode is saved. */
@Suppress("UNCHECKED_CAST")
val VmListViewModel.previewScale: MutableStateFlow<Int> get() = refreshCount as MutableStateFlow<Int>

/** The restart a list card asks for (InstanceAction mode 0): the VM's reboot task. */
fun primaryAction(repository: VmRepository, vmId: Int): Flow<CreateVmProgress> = repository.createRebootTask(vmId)

/** The start a list card asks for (InstanceAction mode 1): the VM's boot task. */
fun secondaryAction(repository: VmRepository, vmId: Int): Flow<CreateVmProgress> = repository.createBootTask(vmId)

/** The list's message was shown: it is cleared (vmlist.ReadinessDismissed). */
val NetworkType: VmListAction get() = vmlist.ReadinessDismissed

/** The list's action error was shown: it is cleared (vmlist.ClearMessage). */
val MessageShown: VmListAction get() = vmlist.ClearMessage

/** Boots [vmId] to its end: success with its id, or the failure the boot ended in. */
suspend fun VmRepository.runVm(vmId: Int): OperationResult {
    var failure: Failed? = null
    createBootTask(vmId).collect { step -> (step.progress as? Failed)?.let { failure = it } }
    return failure?.let { OperationError(it.message, null, it.actionHint as? KeyedResource, it.retryable) } ?: OperationSuccess(vmId)
}

/** Opens [vmId]'s record: success with the instance the engine lists, an error when it lists none. */
suspend fun VmRepository.openVm(vmId: Int): OperationResult =
    lifecycle.waitForInstance(vmId)?.let { OperationSuccess(it) }
        ?: OperationError(Failure(VmErrorKind.UNKNOWN), null, null, false)

/** Refreshes the list's state once a job on a VM ended: one more revision. */
fun VmListViewModel.updateStatus() = bumpRevision()
