package app.gallarel

import app.cleanup.TempPathCleaner
import app.coroutines.TaskCenter
import app.solvoza.vmInstance
import app.ui3.UiMessage
import app.vm.model.ConflictResolution
import app.vm.model.VmTaskQueue
import app.vm.model.VmTaskSpec
import app.vm.setup.SharedDirectory
import app.vm2.VmFileRepository
import app.vm2.VmRepository
import com.galtator.sdk.VMOS
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import model.VmIdentity

/*
 * The files screen under the names its Kotlin jobs (FileStateCombiner, TransferContinuation kind 0) read it by.
 */

/** The VM repository the screen reads the VM's identity from. */
val GallaRelViewModel.vmRepository: VmRepository get() = vms

/** The same repository, as the transfer combination reads it. */
val GallaRelViewModel.gallaRelLoadIO2: VmRepository get() = vms

/** The VM whose files the screen shows. */
val GallaRelViewModel.userId: Int get() = vmId

/** The VM's file side (VmFileRepository). */
val GallaRelViewModel.fileSource: Any get() = repository

/** The same file side, as the share list load reads it. */
val GallaRelViewModel.vmFileRepository: Any get() = repository

/** The task center the transfers run in. */
val GallaRelViewModel.combineTaskProgress2: TaskCenter get() = taskCenter

/** The staged host files of the transfer being prepared (the pending source the screen owns). */
var GallaRelViewModel.activeStaging: TempPathCleaner?
    get() = pendingSource
    set(value) {
        pendingSource = value
    }

/** Reads the share list again and reloads both panes. */
fun GallaRelViewModel.refreshListing() {
    loadPaths()
    resetPanes()
}

/** The screen's state, updated in place (the view model's state flow under its read-only view). */
@Suppress("UNCHECKED_CAST")
fun qb.r0_2<*>.update(function: (GallaRelUiState) -> GallaRelUiState) =
    (a as MutableStateFlow<GallaRelUiState>).update(function)

/** The VM's tasks, as the task center lists them. */
fun TaskCenter.observeTasks(): Flow<VmTaskQueue> = observeAll()

/** The VM's part of the task list: nothing while the VM's identity is unknown. */
fun GallaRelViewModel.transfersFor(tasks: VmTaskQueue, identity: VmIdentity?): VmTaskQueue =
    if (identity == null || identity.id.isBlank()) VmTaskQueue.EMPTY else tasks.filterByKey(vmId, identity.id)

/** Shows the VM's task list on the screen. */
fun GallaRelViewModel.onTransfersChanged(queue: VmTaskQueue) {
    uiState.update { it.copy(taskQueue = queue) }
}

/** The identity (uuid) of VM [vmId] on each change; null while it is not listed. */
fun VmRepository.observeIdentity(vmId: Int): Flow<VmIdentity?> =
    vmInstance(vmId).map { instance -> instance?.let { VmIdentity(it.uuid ?: "") } }

/**
 * A transfer's states, started only while VM [vmId] still has the identity [expectedId] the transfer was prepared
 * for; otherwise it fails before any file moves.
 */
fun Flow<*>.trackedFor(repository: VmRepository, vmId: Int, expectedId: String): Flow<Any?> = flow {
    val identity = repository.observeIdentity(vmId).first()
    check(identity != null && identity.id == expectedId) { "VM identity has changed" }
    emitAll(this@trackedFor)
}

/** The file side's transfer dispatcher, which reads run on. */
val VmFileRepository.ioDispatcher: CoroutineDispatcher get() = transferScope

/** The host folders shared into VM [vmId]: the default shares the VM has linked. */
fun VmFileRepository.loadItems(vmId: Int): List<SharedDirectory> =
    VmFileRepository.DEFAULT_SHARED_DIRS.map { it as SharedDirectory }
        .filter { runCatching { VMOS.get().isLinkDevicePath(vmId, it.vmPath) }.getOrDefault(false) }

/** Exports [paths] of VM [vmId] into the host folder [targetDir]. */
fun VmFileRepository.exportFiles(vmId: Int, paths: List<*>, targetDir: String, policy: ConflictResolution): Flow<Any?> =
    @Suppress("UNCHECKED_CAST") (startExport(vmId, paths, targetDir, policy) as Flow<Any?>)

/** Submits [spec] to the task center: the task's states, from [source]'s updates mapped by [transform]. */
fun TaskCenter.submit(spec: VmTaskSpec, source: Flow<*>, cancel: (suspend () -> Unit)?, transform: (Any?) -> Any?): Flow<Any?> =
    watchTask(spec, source, cancel ?: {}, transform)

/** Lets go of staged host files. */
object StagingFiles {
    fun release(staging: TempPathCleaner) = PanelUtils.closeQuietly(staging)
}

/** A transfer's prepared parts under the names the transfer job reads: the VM's uuid, direction and staged files. */
val PendingFileTransfer.vmId: String get() = vmUuid ?: ""
val PendingFileTransfer.kind: app.vm.model.TransferDirection2 get() = direction
val PendingFileTransfer.overwrite: Boolean get() = installApks
val PendingFileTransfer.staging: TempPathCleaner? get() = lease

/**
 * What follows a submitted transfer's end: its staged host files are let go (the task owned them), the screen
 * no longer counts them as its own, and the listing is read again.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PendingFileTransfer.TransferCompletion(
    viewModel: GallaRelViewModel,
    progressSeen: kotlin.jvm.internal.Ref.BooleanRef,
    transfer: PendingFileTransfer,
    completion: Continuation<*>?,
): suspend (FlowCollector<Any?>, Throwable?) -> Unit = { _, _ ->
    transfer.lease?.let { StagingFiles.release(it) }
    if (viewModel.activeStaging === transfer.lease) viewModel.activeStaging = null
    viewModel.refreshListing()
}

/**
 * The files screen's state (GallaRelViewModel keeps it in an untyped flow) with the given fields changed:
 * isLoading is loading, dataItems the shared folders, operationInFlight (isTransferring when not given) busy.
 */
fun Any?.copy(
    isLoading: Boolean = (this as GallaRelUiState).loading,
    dataItems: List<*> = (this as GallaRelUiState).sharedDirectories,
    message: UiMessage? = (this as GallaRelUiState).message,
    isTransferring: Boolean = (this as GallaRelUiState).busy,
    taskQueue: VmTaskQueue = (this as GallaRelUiState).taskQueue,
    pendingTransfer: PendingFileTransfer? = (this as GallaRelUiState).pendingTransfer,
    operationInFlight: Boolean = isTransferring,
): GallaRelUiState {
    val state = this as GallaRelUiState
    return GallaRelUiState(
        isLoading, state.tasks, dataItems, state.autoInstall, message, state.host, state.guest,
        operationInFlight, pendingTransfer, state.activePane, state.panelLayout, taskQueue, state.tasksOpen,
    )
}

/** Follows a submitted transfer's task (kind 1): when it has ended, the listing is read again. */
class GallaRelCollector(private val viewModel: GallaRelViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 1) { "GallaRelCollector kind $kind" }
        val task = value as? app.coroutines.TaskState ?: return
        if (task.finishedAtMillis != null) viewModel.refreshListing()
    }
}

/** The VM's file side as the conflict check reads it: the guest handle with its dispatcher. */
val VmFileRepository.guest: com.galtator.plus.core.vmsdk.internal.GuestHandle get() = engine

/**
 * Lists [path] on [side] for the conflict check of a transfer: a host folder from the host's file system, a VM
 * folder through the guest's file helper ("list"); null when it cannot be read.
 */
fun com.galtator.plus.core.vmsdk.internal.GuestHandle.listDirectory(vmId: Int, side: model.FileSide, path: String): model.OperationSuccess? =
    runCatching {
        val entries: List<app.vm.model.VmFileEntry> = if (side == model.FileSide.HOST) {
            java.io.File(path).listFiles().orEmpty().map {
                app.vm.model.VmFileEntry(if (it.isFile) it.length() else 0L, it.path, it.name, it.isDirectory)
            }
        } else {
            val client = checkNotNull(VMOS.get().findEngineClient(vmId)) { "VM engine client is unavailable" }
            com.galtator.plus.core.vmsdk.internal.GuestFileTransfer.openHandle(guest, client, vmId).use { handle ->
                val output = guest.runHelperCommand(client, handle, "list", path, false)
                com.galtator.plus.core.vmsdk.internal.VmFileResponseParser.parseFileListing(output, path).entries
                    .map { it as app.vm.model.VmFileEntry }
            }
        }
        model.OperationSuccess(model.DirectoryListing(path, entries))
    }.getOrNull()

/** Lets go of a transfer's staged host files that no pending transfer took over. */
fun releaseStagedFiles(staged: TempPathCleaner) = StagingFiles.release(staged)

/** The import of picked files staged at [paths] (the files screen's import request), which owns and lets go of them. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun HostSdCardContinuation(paths: List<String>, summary: String): ImportRequest = ImportRequest(paths, TempPathCleaner(paths))
