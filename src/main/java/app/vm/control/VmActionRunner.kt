@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.vm.control

import android.os.Build
import android.view.accessibility.AccessibilityManager
import app.mapping.SdkIconTask
import app.cursor.FlowStepCoroutine
import app.cursor.VmTaskCoroutine
import bh.SharedSubscription
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.VmSdkCallBlock
import app.sync.RestoreRunner
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.OperationSuccess
import app.vm.model.RunningProgress
import app.vm.model.VmAppIcon
import app.vm.model.VmIdentity
import galronix.ui.SearchStageRunner
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.vmdetail.CoroutineBlock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import app.gallarel.FilesAction
import app.gallarel.TaskAction
import app.gallarel.GallaRelViewModel
import app.vmlist.RestoreStateReducer
import app.vmlist.VmListViewModel
import app.vmlist.copy
import app.vmlist2.DisplayHost
import app.vmlist2.PreviewAttachment
import app.vm.RestoreAbortedException
import app.vm.RestoreEvents
import app.vm.RestoreManager
import app.vm.RestoreTrigger
import app.vm.setup.RestoreRequest
import app.ui3.CountMessage
import app.ui3.ErrorMessage
import app.vm2.ErrorEvent
import app.vm2.ExceptionHelpers
import app.vm2.OperationTimeouts
import app.vm2.PendingOperation
import app.vm2.PluginCatalogRepository
import app.vm2.PluginInfo
import app.vm2.SubscriptionEntry
import app.vm2.VmFileServiceImpl
import app.vm2.VmSdkBridge

/**
 * A single suspend block whose work is picked by [kind]; [subject] and [captured] hold the values it works on.
 */
class VmActionRunner : suspend (Any?) -> Any? {
    private val kind: Int
    private val subject: Any?
    private val captured: Any?
    private val vmId: Int

    constructor(subject: Any?, captured: Any?, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.captured = captured
        // vmId is read only by kind 14; the other constructors leave it at 0.
        this.vmId = 0
    }

    /** The release build's Java form: the continuation its Java callers hand in (always null) is not needed. */
    constructor(subject: Any?, captured: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(subject, captured, kind)

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.subject = null
        this.captured = captured
        this.vmId = 0
    }

    constructor(collector: FlowCollector<Any?>, identity: VmIdentity) {
        // Kind 23 has no branch of its own and is handled by the else branch, which emits the
        // identity.
        this.kind = 23
        this.subject = identity
        this.captured = collector
        this.vmId = 0
    }

    constructor(host: DisplayHost, vmId: Int) {
        this.kind = 14
        this.subject = null
        this.captured = host
        this.vmId = vmId
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                (captured as FlowCollector<Any?>).emit(arg)
                return Unit
            }
            3 -> {
                // The launched job lives only as long as the receive. It is cancelled whether a
                // value arrives or the receive throws.
                val job = (arg as CoroutineScope).launch(block = VmTaskCoroutine(2, null, 14, false))
                try {
                    return (captured as Channel<*>).receive()
                } finally {
                    job.cancel()
                }
            }
            9 -> {
                val viewModel = subject as GallaRelViewModel
                val action = captured as FilesAction
                val progress = io.sentry.config.a_2.X(viewModel.progressSource, viewModel.vmId)
                    .firstOrNull() as RunningProgress?
                val taskId = progress?.taskId
                // With no running task, or a blank task id, the action is dropped.
                if (taskId == null || taskId.isBlank()) {
                    return Unit
                }
                val request = action as TaskAction
                val ownerVmId = request.item.file.origin.vmId
                val vmId = viewModel.vmId
                val handler = viewModel.fileActions
                // The action runs only when the file belongs to this VM and to the task currently
                // in progress. A null owner id also stops here.
                if (ownerVmId == null || ownerVmId != vmId || request.item.file.origin.taskId != progress?.taskId) {
                    return Unit
                }
                val path = request.item.file.path
                when (request.kind.ordinal) {
                    0 -> handler.open(path)
                    1 -> handler.share(path)
                    2 -> handler.export(path)
                    3 -> handler.remove(path)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            10 -> {
                val viewModel = subject as GallaRelViewModel
                val result = withContext(
                    (viewModel.fileService as VmFileServiceImpl).dispatchers.io,
                    VmSdkCallBlock(viewModel.vmId, captured as String, null, 1)
                ) as OperationResult
                when (result) {
                    is OperationError -> viewModel.uiState.update { it.copy(message = ErrorMessage(result.error)) }
                    is OperationSuccess -> viewModel.reload()
                }
                return Unit
            }
            11 -> {
                val focus = subject as androidx.compose.ui.focus.FocusState
                val tooltip = captured as androidx.compose.material3.TooltipState
                if (focus.isFocused) {
                    tooltip.show(androidx.compose.foundation.MutatePriority.PreventUserInput)
                }
                if (tooltip.isVisible && !focus.isFocused) {
                    tooltip.dismiss()
                }
                return Unit
            }
            12 -> {
                (subject as RestoreManager).state.collect(RestoreStateReducer(captured as VmListViewModel, 2))
                return Unit
            }
            13 -> {
                val vmIds = captured as ArrayList<*>
                val viewModel = subject as VmListViewModel
                try {
                    val results = coroutineScope(CoroutineBlock(vmIds, viewModel, null, 22))
                        as List<Pair<Number, OperationResult>>
                    // Only successes are counted, and the refresh and count message appear only
                    // when at least one VM was deleted.
                    val deletedCount = results.count { it.second is OperationSuccess }
                    if (deletedCount > 0) {
                        viewModel.refresh()
                        viewModel.uiState.update {
                            it.copy(message = CountMessage(deletedCount, listOf<Any>(deletedCount)))
                        }
                    }
                    val failures = results.mapNotNull { (id, result) ->
                        (result as? OperationError)?.let { Pair(id.toInt(), it) }
                    }
                    if (failures.isNotEmpty()) {
                        VMOSLogger.wt(
                            "VmDelete",
                            "batch delete partially failed failed=%s total=%s",
                            failures.size,
                            vmIds.size
                        )
                        // Only the first failure's error is shown; the full failed and total
                        // counts go to the log.
                        viewModel.uiState.update { it.copy(message = ErrorMessage(failures.first().second.error)) }
                    }
                } finally {
                    // Pending deletes and per-VM operation state are cleared for every requested
                    // id, even when the batch throws or is cancelled.
                    for (id in vmIds) {
                        val vmId = (id as Number).toInt()
                        viewModel.pendingDeletes.remove(vmId)
                        viewModel.setOperationState(vmId, null)
                    }
                }
                return Unit
            }
            14 -> {
                val host = captured as DisplayHost
                // A failure to send the key is logged and never rethrown.
                val failure = runCatching { host.input.sendKey(vmId, 4) }.exceptionOrNull()
                if (failure != null) {
                    VMOSLogger.wt("VmPreview", "preview key dispatch failed vmId=%s key=%s", vmId, 4, failure)
                }
                return Unit
            }
            15 -> {
                val attachment = subject as PreviewAttachment
                // An attachment with no surface is already detached, so there is nothing to shut
                // down.
                if (attachment.surface == null) {
                    return Unit
                }
                try {
                    attachment.task.shutdown()
                    // The surface is cleared only after shutdown succeeds. A shutdown failure is
                    // attached as suppressed to the captured exception instead of being thrown.
                    attachment.surface = null
                } catch (e: Exception) {
                    ExceptionHelpers.addSuppressed(captured as Exception, e)
                }
                return Unit
            }
            16 -> {
                try {
                    (subject as RestoreRunner).run(RestoreTrigger)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    VMOSLogger.et(
                        "RestoreLauncher",
                        "restore run ended with an exception request=%s",
                        (captured as RestoreRequest).id,
                        e
                    )
                }
                return Unit
            }
            17 -> {
                try {
                    (captured as RestoreEvents).events.collect(SearchStageRunner(arg as FlowCollector<Any?>, 10))
                } catch (e: RestoreAbortedException) {
                    // an aborted restore simply ends the stream
                }
                return Unit
            }
            18 -> {
                // The pending operation expires 60000 ms (one minute) later unless this coroutine
                // is cancelled first.
                delay(60000L)
                (subject as OperationTimeouts).expire(captured as PendingOperation)
                return Unit
            }
            19 -> {
                val catalogId = captured as String
                val repository = subject as PluginCatalogRepository
                val version = repository.version
                val catalogs = repository.catalogs
                // With no source, the cached catalog is returned and the version is left
                // untouched.
                val source = repository.source ?: return repository.catalogFor(catalogId)
                try {
                    val manifests = source.fetch(catalogId)
                    // Duplicate ids are rejected before the map is written, since associateBy
                    // would silently keep only the last manifest per id.
                    if (manifests.map { it.id }.toSet().size != manifests.size) {
                        throw IllegalArgumentException("Ambiguous plugin catalog")
                    }
                    catalogs[catalogId] = manifests.associateBy({ it.id }) { manifest ->
                        PluginInfo(
                            manifest.entryClass,
                            manifest.displayName,
                            manifest.checksum,
                            manifest.catalogId ?: catalogId,
                            manifest.description,
                            manifest.packageName,
                            manifest.downloadUrl,
                            manifest.versionName,
                            manifest.versionCode,
                            manifest.minHostVersion,
                            manifest.sizeBytes
                        )
                    }
                } catch (e: Exception) {
                    // On failure the catalog entry is removed instead of keeping stale data. The
                    // version is still bumped, so observers see the change, and then the error is
                    // rethrown.
                    catalogs.remove(catalogId)
                    version.update { (it as Number).toLong() + 1L }
                    throw e
                }
                // The version is bumped exactly once per fetch, on both the success and failure
                // paths.
                version.update { (it as Number).toLong() + 1L }
                return repository.catalogFor(catalogId)
            }
            20 -> {
                collectShared(arg as FlowCollector<Any?>)
                return Unit
            }
            21 -> {
                (subject as SubscriptionEntry).events.emit(
                    ErrorEvent((captured as Ref.ObjectRef<*>).element as Throwable)
                )
                return Unit
            }
            22 -> {
                val sdk = (subject as VmSdkBridge).sdk
                return withContext(sdk.context, SdkIconTask(sdk, captured as VmAppIcon, null, 9))
            }
            else -> {
                (captured as FlowCollector<Any?>).emit(subject as VmIdentity)
                return Unit
            }
        }
    }

    /**
     * Collects the owner's shared events while counting subscribers; the last one to leave cancels the shared job.
     */
    private suspend fun collectShared(collector: FlowCollector<Any?>) {
        val owner = captured as SharedSubscription
        val entry = synchronized(owner.lock) {
            (owner.scope as CoroutineScope).ensureActive()
            var current = owner.activeEntry as SubscriptionEntry?
            if (current == null) {
                current = SubscriptionEntry()
                owner.activeEntry = current
            }
            // The count is raised under the same lock as the decrement. The increment happens
            // before the try, so the finally always undoes it.
            current.subscribers++
            current
        }
        try {
            val subscribed = qb.l1_2(entry.events, androidx.lifecycle.q_2(owner, entry, null, 28))
            qb.q_2(subscribed, FlowStepCoroutine(2, null, 7), 4).collect(SearchStageRunner(collector, 14))
        } finally {
            val job = synchronized(owner.lock) {
                // Only the subscriber that brings the count to zero gets the job back. All others
                // leave the shared job running for the remaining collectors.
                if (--entry.subscribers == 0) {
                    // The slot is cleared only if it still holds this entry, so an entry installed
                    // later is never dropped.
                    if (owner.activeEntry === entry) {
                        owner.activeEntry = null
                    }
                    entry.job
                } else {
                    null
                }
            }
            // Cancellation runs outside the lock, so nothing the job does on cancel can run while
            // the lock is held.
            job?.cancel()
        }
    }
}
