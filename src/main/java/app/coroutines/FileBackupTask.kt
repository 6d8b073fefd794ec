package app.coroutines

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import app.backup.RestoreForm
import app.backup.RestoreViewModel
import app.backup.SelectedBackup
import app.backup.StorageShortage
import app.backup.copy
import app.sync.SuspendDelegate
import app.vm.model.BackupDone
import app.vm.model.BackupProgress
import app.vm.model.StatusMessage
import app.vm.model.VmStatusCode
import app.vm.setup.RestoreNewVmRequest
import app.vm2.VmRepository
import app.solvoza.VmBackCallback
import app.solvoza.SolvoZaController
import com.galtator.plus.core.vmsdk.internal.InstallStateObserver
import com.galtator.plus.core.vmsdk.internal.VmBackupService
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade
import com.galtator.plus.core.vmsdk.internal.forwardInstallState
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.activity.OnBackPressedCallback
import app.vm.control.VmActionRunner
import app.vmlist2.DisplayHost
import kotlinx.coroutines.Dispatchers

/**
 * Reads only the first value that observeInstance gives for vmId, then checks it. Any of these
 * throws before a single value is emitted: taskId is null or blank, there is no instance, or the
 * instance's id or uuid differs. For example, taskId "a1" against an instance whose uuid is "b2"
 * fails. When the check passes, every value of source is forwarded into collector.
 */
suspend fun readSettingTask(collector: FlowCollector<Any?>, vmRepository: VmRepository, vmId: Int, taskId: String?, source: SuspendDelegate) {
    val identity = vmRepository.observeInstance(vmId).firstOrNull()
    if (taskId == null || taskId.isBlank() || identity == null || identity.id != vmId || identity.uuid != taskId) {
        throw IllegalStateException("VM task identity has changed or is unavailable")
    }
    collector.emitAll(source)
}

/** [source], run only while VM [vmId] is still the one with [taskId] (the identity check of readSettingTask). */
fun vmTaskFlow(source: Flow<Any?>, vmRepository: VmRepository, vmId: Int, taskId: String?): SuspendDelegate =
    SuspendDelegate { readSettingTask(this, vmRepository, vmId, taskId, SuspendDelegate { emitAll(source) }) }

/**
 * Results go out through producer: progress first, then either BackupDone or a failure value.
 * exportBackup gets the same producer, so it can send its own updates in between.
 */
suspend fun backupFileTask(producer: ProducerScope<Any>, targetFile: File, service: VmBackupService, vmId: Int) {
    // The backup is written to a ".part" file first and renamed once complete.
    val partFile = File(targetFile.parentFile, targetFile.name + ".part")
    // Progress is sent before any disk work, so the stage shows while directories are made and
    // exportBackup starts.
    producer.send(BackupProgress(StatusMessage(VmStatusCode.STAGE_BACKUP, emptyArray<Any>().toList()), 0.0f, indeterminate = true))
    targetFile.parentFile?.mkdirs()
    // Clearing the stale partial file is best effort: if the delete fails, the backup still goes
    // ahead.
    runCatching {
        if (partFile.exists()) {
            partFile.delete()
        }
    }
    // This runCatching also catches CancellationException, so the check below has to pick it out
    // by hand.
    val result: Result<Boolean> = runCatching {
        withContext(service.dispatcher) {
            service.exportBackup(vmId, partFile, producer)
        }
    }
    val cancellation = result.exceptionOrNull()
    // Cancellation deletes the partial file and is then rethrown instead of becoming a failure
    // message, so the coroutine still ends as cancelled.
    if (cancellation != null && cancellation is CancellationException) {
        runCatching {
            if (partFile.exists()) {
                partFile.delete()
            }
        }
        throw cancellation
    }
    val error = result.exceptionOrNull()
    if (error == null) {
        if (result.getOrThrow()) {
            // renameTo reports failure by returning false rather than throwing. That case is
            // reported the same way as exportBackup returning false, as BACKUP_FAILED_STORAGE.
            if (partFile.renameTo(targetFile)) {
                producer.send(BackupDone)
            } else {
                runCatching {
                    if (partFile.exists()) {
                        partFile.delete()
                    }
                }
                producer.send(io.sentry.hints.i_2.o(VmStatusCode.BACKUP_FAILED_STORAGE, emptyArray<Any>()))
            }
        } else {
            runCatching {
                if (partFile.exists()) {
                    partFile.delete()
                }
            }
            producer.send(io.sentry.hints.i_2.o(VmStatusCode.BACKUP_FAILED_STORAGE, emptyArray<Any>()))
        }
    } else {
        runCatching {
            if (partFile.exists()) {
                partFile.delete()
            }
        }
        // Any other exception from exportBackup ends up here, and error.message is passed along
        // with BACKUP_FAILED.
        producer.send(io.sentry.hints.i_2.o(VmStatusCode.BACKUP_FAILED, emptyArray<Any>(), error.message))
    }
}

/**
 * Runs the storage check for a restore request and, if there is room, starts the restore. Example:
 * 5 GiB free and a 4.5 GiB manifest give 5.5 GiB required, so a shortage is stored and no restore
 * starts.
 */
suspend fun loadBackupSize(requestId: Int, viewModel: RestoreViewModel, selectedBackup: SelectedBackup, form: RestoreForm) {
    // If loading fails or gives null, availableBytes is null. A null or zero value skips the
    // shortage check entirely, so the restore proceeds.
    val availableBytes = runCatching { viewModel.storageSource.load()?.availableBytes }.getOrNull()
    // The load may suspend for a while, so cancellation is checked before any state is touched.
    coroutineContext.ensureActive()
    // Only the newest size request may act, and only if its backup is still the one selected.
    // Stale calls return without changing state, isCheckingStorage included.
    if (requestId == viewModel.sizeRequestId) {
        if (viewModel.state.value.selection?.backup == selectedBackup) {
            val manifest = selectedBackup.manifest
            // Restoring needs the backup size plus 1 GiB of headroom.
            val shortage: StorageShortage? = availableBytes?.takeIf { it > 0L }?.let { freeBytes ->
                val requiredBytes = manifest.totalBytes + 1073741824L
                if (freeBytes < requiredBytes) StorageShortage(freeBytes, requiredBytes) else null
            }
            if (shortage != null) {
                viewModel.state.update { it.copy(storageShortage = shortage, isCheckingStorage = false) }
            } else {
                // Each restore that starts gets a new random operation id.
                val operationId = UUID.randomUUID().toString()
                // A name that is blank after trimming falls back to the backup's own name.
                val name = form.name.trim()
                val request = RestoreNewVmRequest(
                    operationId,
                    selectedBackup.file,
                    selectedBackup.source,
                    selectedBackup.includeData,
                    if (name.isBlank()) selectedBackup.name else name,
                    form.screen,
                    form.resources,
                    form.slot,
                    form.configuration
                )
                viewModel.state.update { it.copy(isCheckingStorage = false) }
                // The restore is launched in the view model's scope on workContext, not awaited in
                // this coroutine.
                viewModel.scope.launch(viewModel.workContext) {
                    viewModel.startRestore(request)
                }
            }
        }
    }
}

suspend fun installObserve(scope: CoroutineScope, observer: InstallStateObserver, vmId: Int, engine: VmEngineFacade, producer: ProducerScope<Any>) {
    // forwardInstallState returns the new count, which replaces this one and is passed into the
    // next call.
    var handledEvents = 0
    // Only states for vmId are handled. collect suspends until the states flow ends.
    observer.states
        .filter { it.vmId == vmId }
        .collect { state ->
            handledEvents = engine.forwardInstallState(state, handledEvents, scope, producer, observer, vmId)
        }
}

/**
 * The session's own dispatcher decides whether it consumes the back press for vmId. If it does,
 * onBackHandled runs on the controller's uiContext; if not, the press goes on to the
 * OnBackPressedDispatcher.
 */
suspend fun renderSettings(controller: SolvoZaController, vmId: Int, callback: VmBackCallback, dispatcher: OnBackPressedDispatcher, enabledState: MutableState<Boolean>) {
    val session = controller.session
    val handled = withContext(session.dispatcher) {
        session.handleBack(vmId)
    }
    if (handled) {
        controller.scope.launch(controller.uiContext) {
            controller.onBackHandled(vmId)
        }
    } else {
        // Let the dispatcher handle the back press while this callback is temporarily disabled.
        callback.isEnabled = false
        dispatcher.onBackPressed()
        // The enabled flag is restored from enabledState rather than set to true, so it matches
        // the current state after the press.
        callback.isEnabled = enabledState.value
    }
}

/**
 * A back press on an interactive VM card preview (PreviewJob): the back key goes to the VM (VmActionRunner's key
 * dispatch, on the host's execution context). Should the preview have stopped being interactive before the press
 * runs, the callback stands aside and the press goes on to the screen. (It stands in this file, named after it, so
 * that tools/deps.py, which keeps one file per name and package, links it.)
 */
class FileBackupTask(
    private val host: DisplayHost,
    private val vmId: Int,
    private val callback: OnBackPressedCallback,
    private val dispatcher: OnBackPressedDispatcher,
    private val active: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Anything other than a Boolean true counts as inactive, null included. The callback is
        // then left disabled, and the press goes to the dispatcher.
        if (active.value != true) {
            callback.isEnabled = false
            dispatcher.onBackPressed()
            return
        }
        // When the host has no executionContext, the key dispatch runs on Dispatchers.Default
        // instead.
        withContext(host.executionContext ?: Dispatchers.Default) { VmActionRunner(host, vmId).invoke(null) }
    }
}
