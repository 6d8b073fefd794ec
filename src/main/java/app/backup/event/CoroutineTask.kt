/*
 * Runs many unrelated suspend bodies through one two-argument SuspendLambda: caseId picks the body
 * in runCase, and payload and state hold what each case captured, such as a view model, record,
 * flow collector or Compose state. invoke calls create to build a fresh task for each call,
 * sometimes binding the invoke argument into state, then starts that task through invokeSuspend.
 * invokeSuspend uses label to tell a first start (0) from a resume (non-zero). Case 13 is the
 * exception: there label holds a message generation and the body runs without suspending. The
 * cancel, delete and operation bodies write BackupViewModel.localState; the report, update, home
 * and restore bodies write their own view model state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.backup.event

import android.view.View
import android.view.textclassifier.TextClassifier
import attachments.AttachmentLoadBlock
import app.cursor.LongPrefSuspend as IgnoredVersionEdit
import callbacks.TaskCallback
import candidates.CandidateFactory
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import data.RestoreNewVmBlock
import domain.BackupErrorCode
import domain.BackupInspection
import app.vm.model.BackupRecord
import domain.ErrorDescriptor
import domain.InspectionEmpty
import domain.InspectionFound
import domain.InspectionUnreadable
import app.vm.model.Interruptibility
import domain.OperationCompleted
import domain.OperationFailedStatus
import domain.OperationFailure
import app.vm.model.OperationResult
import domain.OperationSuccess
import domain.TaskDetails
import domain.TaskSpec
import app.vm.model.TaskType
import coroutines.VmVisualPropertySuspendArguments as FlowBlock
import flows.ForwardingCollector
import app.coroutines.CoroutineBridge as MappedFlow
import home.HomeViewModel
import inspection.BackupInspector
import inspection.FoundBackup
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import coroutines.internal.SuspendLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.update
import app.vm.model.isTerminal
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import parsing.UpdateInfoParser
import records.RecordMapper
import app.feedback.ReportAttachment
import app.feedback.ReportUiState
import app.feedback.ReportViewModel
import report.SubmitReportBlock
import restore.CandidateOrigin
import restore.NoBackupFound
import app.backup.RestoreViewModel
import restore.UnreadableBackup
import storage.InspectBackupBlock
import tasks.TaskProgressCollector
import tasks.TaskStartBlock
import text.ErrorText
import text.ResourceText
import transforms.BackupListTransform
import app.update.UpdateViewModel as AppUpdateViewModel
import app.update.UpdateCenter
import app.update.UpdateStatus as UpdateCheckStatus
import app.update.AppUpdate as UpdateInfo

/**
 * Suspend lambda shared by the backup, report, update and UI code paths; [caseId] selects the body.
 */
class CoroutineTask private constructor(
    private val caseId: Int,
    private val payload: Any?,
    completion: Continuation<*>?,
    private var state: Any?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Resume marker for the continuation machinery: 0 means the body has not started and 1 means
     * it is running, so a later invokeSuspend only unwraps the result. For case 13 it instead
     * holds the generation compared in updateStatusMessage.
     */
    private var label: Int = 0

    /**
     * Home-screen form of case 13: the message is the payload and the HomeViewModel is the state,
     * so updateStatusMessage can read both back.
     */
    constructor(generation: Int, viewModel: HomeViewModel, message: String, completion: Continuation<*>?) :
        this(13, message, completion, viewModel) {
        // This case never suspends, so the label slot carries the message generation.
        label = generation
    }

    /** Kind 13 on the create screen: the picked local ROM's name, kept only for the newest pick ([generation]). */
    constructor(generation: Int, viewModel: app.vmcreate.VmCreateViewModel, name: String, completion: Continuation<*>?) :
        this(13, name, completion, viewModel) {
        // Stored in label for the same generation check the Home variant uses, so create can carry
        // it into the fresh copy.
        label = generation
    }

    /**
     * Case 23: the block becomes the payload and the classifier becomes the state, which is the
     * layout classifyText reads.
     */
    constructor(classifier: TextClassifier?, block: Function2<*, *, *>, completion: Continuation<*>?) :
        this(23, block, completion, classifier)

    /**
     * General form: first becomes state and second becomes payload. create's fallback branch
     * rebuilds a task this way with both slots unchanged.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, second, completion, first)

    /**
     * Single-capture form: the value goes to payload and state starts null. create uses it for
     * cases 0 and 14, and for cases that fill state from the invoke argument afterwards.
     */
    constructor(captured: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, captured, completion, null)

    /**
     * Case 1: the view model is the payload and the record to delete is the state.
     */
    constructor(viewModel: BackupViewModel, record: BackupRecord, completion: Continuation<*>?) :
        this(1, viewModel, completion, record)

    /**
     * Case 0. It asks the repository to cancel the running restore, then always cancels and waits
     * for loadJob, and resets the operation fields even if this coroutine is cancelled partway
     * through.
     */
    private suspend fun cancelRunningTask() {
        val viewModel = payload as BackupViewModel
        // Holds a non-cancellation failure from cancelRestore. The failure only changes the
        // message shown, so it does not stop loadJob from being cancelled.
        var cancelFailure: Throwable? = null
        try {
            try {
                // A null runningVmId means no restore is tracked, so only the job cancellation and
                // the state reset happen.
                val taskId = viewModel.localState.value.runningVmId
                if (taskId != null) {
                    viewModel.backupRepository.cancelRestore(taskId)
                }
            } catch (cause: CancellationException) {
                // Cancellation of this coroutine is rethrown rather than recorded, so it never
                // produces the cancel-failed message. The finally block still clears the state.
                throw cause
            } catch (cause: Throwable) {
                cancelFailure = cause
            }
            // cancelAndJoin suspends until the old job has finished, so a late emission from it
            // cannot write state after the reset below.
            viewModel.loadJob?.cancelAndJoin()
            viewModel.loadJob = null
        } finally {
            viewModel.localState.update { current ->
                current.copy(
                    operation = null,
                    runningVmId = null,
                    progress = null,
                    message = if (cancelFailure != null) {
                        // Shown only when cancelRestore threw. Otherwise the existing message is
                        // kept.
                        ResourceText(R.string.feature_vmbackup_cancel_failed, listOf<Any>())
                    } else {
                        current.message
                    }
                )
            }
        }
    }

    /**
     * Case 1. It deletes the record's file and maps the outcome to an OperationResult, and only a
     * failure changes the UI message.
     */
    private suspend fun deleteBackup() {
        val viewModel = payload as BackupViewModel
        // The pending-delete marker is cleared before the file I/O, so a confirmation tied to it
        // goes away whether or not deletion succeeds.
        viewModel.localState.update { it.copy(deletingRecord = null) }
        val repository = viewModel.backupRepository
        val record = state as BackupRecord
        // Deletes the backup file and bumps the repository revision so the list reloads.
        val deletion = runCatching { File(record.filePath).delete() }
        // runCatching turns a throwing delete, for example a SecurityException, into a failure
        // value. A plain false return is handled separately below.
        val error = deletion.exceptionOrNull()
        val errorCode = BackupErrorCode.BACKUP_DELETE_FAILED
        val outcome: OperationResult = if (error == null) {
            val deleted = deletion.getOrThrow()
            // This runs whenever delete did not throw, even if it returned false. Case 2 maps
            // activeRestores, so any increment makes the combined backup list run again.
            repository.activeRestores.update { it + 1 }
            if (deleted) {
                OperationSuccess(Unit)
            } else {
                // The file still exists but no exception was thrown, so the failure result is
                // built with a null cause.
                io.sentry.hints.i_2.n(errorCode, emptyArray<Any>(), null, false, 28)
            }
        } else {
            // Same error code as the false-return branch, but the thrown exception is passed
            // along.
            io.sentry.hints.i_2.n(errorCode, emptyArray<Any>(), error, false, 24)
        }
        when (outcome) {
            is OperationFailure -> viewModel.localState.update { it.copy(message = ErrorText(outcome.message)) }
            is OperationSuccess -> Unit
        }
    }

    /**
     * Case 2: state is the downstream collector, which is bound from the invoke argument in
     * create.
     */
    private suspend fun collectBackupState() {
        val collector = state as FlowCollector<Any?>
        val viewModel = payload as BackupViewModel
        // An initial BackupListState with a null argument goes out at once, because combine emits
        // nothing until both sources have emitted at least once.
        collector.emit(BackupListState(null))
        val repository = viewModel.backupRepository
        val backups = MappedFlow(repository.activeRestores, 7, repository)
        val machines = viewModel.vmRepository.observeInstances()
        val transform = BackupListTransform(3, null, 1)
        // Each combined value goes to a ReadEvent wrapping the same collector. Collection lasts as
        // long as both source flows stay open.
        combine(backups, machines, transform as suspend (Any?, Any?) -> Any?).collect(ReadEvent(collector))
    }

    /**
     * Case 3. It builds a progress flow and a TaskSpec for the operation, watches the task until a
     * terminal progress value, then clears or keeps the progress UI depending on how the task
     * ended.
     */
    private suspend fun runBackupOperation() {
        val operation = state as BackupOperation
        val viewModel = payload as BackupViewModel
        val vmRepository = viewModel.vmRepository
        val uiState = viewModel.localState
        try {
            // The VM name comes from the operation or, failing that, from the VM repository.
            val vmName = operation.vmId()?.let { vmId ->
                vmRepository.observeInstance(vmId).firstOrNull()?.name
            }
            // The last constructor argument picks the variant: 0 for backup and 1 for restore into
            // an existing VM. A new-VM restore skips vmTaskFlow and streams the repository's
            // newRestore for the mapped request.
            val progress: Flow<Any?> = when (operation) {
                is BackupVmOperation -> OperationProgressFlow(
                    app.coroutines.vmTaskFlow(
                        kotlinx.coroutines.flow.flow(OperationFlowBlock(viewModel, operation, null, 0) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit),
                        vmRepository,
                        operation.vmId,
                        operation.vmUuid
                    ),
                    operation,
                    0
                )
                is RestoreVmOperation -> OperationProgressFlow(
                    app.coroutines.vmTaskFlow(
                        kotlinx.coroutines.flow.flow(OperationFlowBlock(viewModel, operation, null, 1) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit),
                        vmRepository,
                        operation.vmId,
                        operation.vmUuid
                    ),
                    operation,
                    1
                )
                is RestoreNewVmOperation -> {
                    val repository = viewModel.backupRepository
                    val request = RecordMapper.toRestoreRequest(operation.record)
                    kotlinx.coroutines.flow.flow(RestoreNewVmBlock(repository.newRestore, request, null, 1) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The progress flow is wrapped together with the operation before it is handed to the
            // task runner.
            val tracked = qb.q_2(progress, FlowBlock(operation, null, 4))
            // A mutable cell shared between TaskStartBlock and TaskProgressCollector, so a VM id
            // written by one is visible to the other. It starts with operation.vmId(), which is
            // null for a new-VM restore.
            val latestVmId = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            latestVmId.element = operation.vmId()
            val taskRunner = viewModel.taskCenter
            // Task keys identify the job. For example, a backup of VM 42 is "backup:42", a restore
            // of record r1 into VM 42 is "restore:r1:42", and a restore of r1 into a new VM is
            // "restore:r1:new". Only the new-VM restore is UNINTERRUPTIBLE.
            val spec = when (operation) {
                is BackupVmOperation -> TaskSpec(
                    "backup:" + operation.vmId,
                    TaskType.BACKUP,
                    TaskDetails(operation.vmId, vmName, null, null, operation.vmUuid),
                    Interruptibility.CANCELLABLE,
                    null
                )
                is RestoreVmOperation -> {
                    val record = operation.record
                    val vmId = operation.vmId
                    TaskSpec(
                        "restore:" + record.recordId + ":" + vmId,
                        TaskType.RESTORE,
                        TaskDetails(vmId, vmName, record.recordId, record.sizeBytes, operation.vmUuid),
                        Interruptibility.CANCELLABLE,
                        null
                    )
                }
                is RestoreNewVmOperation -> {
                    val record = operation.record
                    TaskSpec(
                        "restore:" + record.recordId + ":new",
                        TaskType.RESTORE,
                        TaskDetails(null, record.vmName, record.recordId, record.sizeBytes, null),
                        Interruptibility.UNINTERRUPTIBLE,
                        null
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // transformWhile emits every update, including the terminal one, and stops collecting
            // right after it. Without the stop, collect would wait for more updates after the task
            // had finished.
            taskRunner.watchTask(spec, tracked, TaskStartBlock(latestVmId, viewModel, null, 10), TaskCallback(19))
                .transformWhile { emit(it); !it.progress.isTerminal() }.collect(TaskProgressCollector(latestVmId, viewModel, operation, 2))
            // A completed new-VM restore keeps its OperationCompleted progress for display, and
            // only the running id and the operation are cleared.
            if (operation is RestoreNewVmOperation && uiState.value.progress == OperationCompleted) {
                uiState.update { it.copy(runningVmId = null, operation = null) }
                return
            }
            // A failed status is left untouched so the error stays visible. Any other ending
            // clears progress along with the id and the operation.
            if (uiState.value.progress !is OperationFailedStatus) {
                uiState.update { it.copy(progress = null, runningVmId = null, operation = null) }
            }
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so it is not shown as a backup or restore failure.
            throw cause
        } catch (cause: Throwable) {
            // Both restore kinds report RESTORE_FAILED. Only BackupVmOperation reports
            // BACKUP_FAILED.
            val errorCode = if (operation is BackupVmOperation) {
                BackupErrorCode.BACKUP_FAILED
            } else {
                BackupErrorCode.RESTORE_FAILED
            }
            // The boolean argument is false only for a new-VM restore. The exception message is
            // stored as the failure detail.
            uiState.update {
                it.copy(
                    progress = OperationFailedStatus(
                        ErrorDescriptor(errorCode, listOf<Any>()),
                        cause.message,
                        operation !is RestoreNewVmOperation, null, null, null, null
                    ),
                    runningVmId = null
                )
            }
        }
    }

    /**
     * Case 4: state is the produceState scope bound in create. The attachment is loaded on the IO
     * dispatcher, and the result becomes the scope's value.
     */
    private suspend fun loadAttachment() {
        val scope = state as androidx.compose.runtime.ProduceStateScope<Any?>
        val attachment = payload as ReportAttachment
        scope.value = withContext(
            Dispatchers.IO,
            AttachmentLoadBlock(attachment, null, 4) as suspend CoroutineScope.() -> Any?
        )
    }

    /**
     * Case 5. The attachment is removed from the repository first, and only then from the UI list,
     * so a failed removal leaves it listed.
     */
    private suspend fun removeAttachments() {
        val attachment = payload as ReportAttachment
        val viewModel = state as ReportViewModel
        try {
            try {
                viewModel.repository.removeAttachment(attachment)
                // List minus removes only the first element equal to the attachment, so a
                // duplicate entry would stay in the list.
                viewModel.uiState.update { it.copy(attachments = it.attachments - attachment) }
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                // Only Exception is caught here, and other Throwables propagate. The finally block
                // still clears the removing flag in both cases.
                VMOSLogger.wt("UserReport", "attachment removal failed", cause)
                viewModel.uiState.update {
                    it.copy(
                        messages = la.n_2.u0(
                            it.messages + ResourceText(R.string.report_attachment_failed, listOf<Any>())
                        )
                    )
                }
            }
        } finally {
            // Runs on success, failure and cancellation, so the removing flag cannot stay set.
            viewModel.uiState.update { it.copy(isRemovingAttachment = false) }
        }
    }

    /**
     * Case 6. The form values come from the ReportUiState captured in payload, not from the view
     * model's current state, and the submission runs on the IO dispatcher.
     */
    private suspend fun submitFeedback() {
        val form = payload as ReportUiState
        val viewModel = state as ReportViewModel
        try {
            val repository = viewModel.repository
            // A null vmId makes checkNotNull throw IllegalStateException. The catch below handles
            // it, so the user sees report_failed and no request is sent.
            val vmId = checkNotNull(form.vmId).toLong()
            val submitted = withContext(
                Dispatchers.IO,
                SubmitReportBlock(
                    repository,
                    form.contact,
                    form.failureReport,
                    form.attachments,
                    vmId,
                    form.description,
                    null
                ) as suspend CoroutineScope.() -> Boolean
            )
            // When submitted is false, the submitting flag is cleared and report_failed is
            // appended. Existing messages are kept in both cases.
            viewModel.uiState.update { current ->
                current.copy(
                    isSubmitting = false,
                    isSubmitted = submitted,
                    messages = if (submitted) {
                        current.messages
                    } else {
                        la.n_2.u0(current.messages + ResourceText(R.string.report_failed, listOf<Any>()))
                    }
                )
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            VMOSLogger.wt("UserReport", "feedback submission failed", cause)
            viewModel.uiState.update {
                it.copy(
                    isSubmitting = false,
                    messages = la.n_2.u0(it.messages + ResourceText(R.string.report_failed, listOf<Any>()))
                )
            }
        }
    }

    /**
     * Case 12. It marks the home screen as refreshing, clears the last refresh error, then emits
     * an empty list to the collector bound as state.
     */
    private suspend fun observeAndUpdateState() {
        val collector = state as FlowCollector<Any?>
        val viewModel = payload as HomeViewModel
        viewModel.uiState.update { it.copy(isRefreshing = true, refreshError = null) }
        collector.emit(emptyList<Any?>())
    }

    /**
     * Case 13, called from invokeSuspend without suspending. On the create screen the generation
     * goes to showLocalRomName. On the home screen the message is applied only if its generation
     * is still current.
     */
    private fun updateStatusMessage() {
        (state as? app.vmcreate.VmCreateViewModel)?.let { createViewModel ->
            createViewModel.showLocalRomName(label, payload as String)
            return
        }
        val viewModel = state as HomeViewModel
        // Stale messages are dropped. For example, a task created with generation 3 does nothing
        // once messageGeneration has moved to 4.
        if (label == viewModel.messageGeneration) {
            val message = payload as String
            viewModel.uiState.update { it.copy(statusMessage = message) }
        }
    }

    /**
     * Case 14. The latest update is fetched and parsed before hasChecked and Ready are set, so a
     * fetch or parse failure leaves latestState and hasChecked unchanged.
     */
    private suspend fun checkForUpdates() {
        val center = payload as UpdateCenter
        try {
            val latestUpdate = center.latestState
            val response = center.docs.fetchLatest()
            latestUpdate.value = UpdateInfoParser.fromMap(response)
            center.hasChecked = true
            center.statusState.value = UpdateCheckStatus.Ready
        } catch (cause: Throwable) {
            if (cause is CancellationException) {
                // Rethrown first so a cancelled check does not set the Failed status.
                throw cause
            }
            center.statusState.value = UpdateCheckStatus.Failed
            // Only the exception's class name is logged, not its message.
            VMOSLogger.wt("AppUpdateCenter", "update check failed: category=" + cause.javaClass.simpleName)
        }
    }

    /**
     * Case 15. It writes the chosen update's versionCode, carried in an IgnoredVersionEdit, to the
     * preferences datastore. Failures other than cancellation are logged and swallowed.
     */
    private suspend fun writeUpdateVersion() {
        val viewModel = state as AppUpdateViewModel
        val update = payload as UpdateInfo
        try {
            l8.a_2.A(viewModel.preferences.prefs.dataStore, IgnoredVersionEdit(update.versionCode, null, 0))
        } catch (cause: Throwable) {
            if (cause is CancellationException) {
                throw cause
            }
            VMOSLogger.wt("AppUpdateViewModel", "ignored update version write failed", cause)
        }
    }

    /**
     * Case 17. Any earlier loop is cancelled and joined first, so only one loop runs at a time.
     * The sequence passed to cursor.c.h is 1, then 0 and 1 alternating every 500 ms, and 0 when
     * the loop ends.
     */
    private suspend fun blinkCursor() {
        val cursor = payload as o0.g_2
        val previous = state as Job?
        if (previous != null) {
            previous.cancelAndJoin()
        }
        try {
            cursor.c.h(1.0f)
            if (!cursor.a) {
                // When cursor.a is false, the value stays at 1 until the job is cancelled, and
                // then the finally block writes 0.
                awaitCancellation()
            }
            while (true) {
                delay(500L)
                cursor.c.h(0.0f)
                delay(500L)
                cursor.c.h(1.0f)
            }
        } finally {
            cursor.c.h(0.0f)
        }
    }

    /**
     * Case 19: it scrolls only while the MutableState holds true. The target is maxValue as read
     * when the animation starts.
     */
    private suspend fun scrollToEnd() {
        if ((payload as androidx.compose.runtime.MutableState<Any?>).value as Boolean) {
            val scrollState = state as androidx.compose.foundation.ScrollState
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    /**
     * Case 20. It inspects the found backup file on the inspector's dispatcher, then either
     * selects it as a FOUND candidate or ends the flow with NoBackupFound or UnreadableBackup.
     */
    private suspend fun inspectBackupFile() {
        val found = payload as FoundBackup
        val viewModel = state as RestoreViewModel
        val services = viewModel.savedStateHandle
        val inspection: BackupInspection = try {
            val inspector = services.a_4 as BackupInspector
            val file = File(found.path)
            val inspected = withContext(
                inspector.dispatcher,
                InspectBackupBlock(inspector, file, null, 2) as suspend CoroutineScope.() -> BackupInspection
            )
            // Checked after the inspection returns, so a coroutine cancelled in the meantime does
            // not select a candidate.
            coroutineContext.ensureActive()
            inspected
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            // If the failure came with cancellation, this throws, so a cancelled inspection is not
            // reported as unreadable.
            coroutineContext.ensureActive()
            VMOSLogger.et("CreateRestore", "found backup inspection failed", *arrayOf<Any?>(cause))
            (services.e as (String, Throwable?) -> Unit)("found backup inspection failed", cause)
            // Any other exception is logged, passed to services.e with the same text, and treated
            // like an unreadable file.
            InspectionUnreadable
        }
        when (inspection) {
            is InspectionFound -> {
                // The inspected metadata is attached, and the candidate starts unselected before
                // selectBackup handles it.
                val candidate = CandidateFactory.fromFound(found)
                    .copy(metadata = inspection.metadata, isSelected = false)
                viewModel.selectBackup(CandidateOrigin.FOUND, candidate)
            }
            // An empty inspection maps to NoBackupFound. Every other non-found result, including
            // the unreadable fallback above, maps to UnreadableBackup.
            InspectionEmpty -> viewModel.onFinished(null, NoBackupFound)
            else -> viewModel.onFinished(null, UnreadableBackup)
        }
    }

    /**
     * Case 23: with a null classifier the block is never called and null is returned.
     */
    private suspend fun classifyText(): Any? {
        val classifier = state as TextClassifier?
        if (classifier != null) {
            return (payload as suspend (TextClassifier) -> Any?)(classifier)
        }
        return null
    }

    /**
     * Case 13 never reaches this dispatch because invokeSuspend handles it first. Any id without a
     * branch collects state, used as a Flow, into payload, used as a FlowCollector.
     */
    private suspend fun runCase(): Any? = when (caseId) {
        0 -> cancelRunningTask()
        1 -> deleteBackup()
        2 -> collectBackupState()
        3 -> runBackupOperation()
        4 -> loadAttachment()
        5 -> removeAttachments()
        6 -> submitFeedback()
        12 -> observeAndUpdateState()
        14 -> checkForUpdates()
        15 -> writeUpdateVersion()
        17 -> blinkCursor()
        19 -> scrollToEnd()
        20 -> inspectBackupFile()
        // tryEmit does not suspend and returns whether the hover enter interaction was accepted.
        21 -> (state as androidx.compose.foundation.interaction.MutableInteractionSource).tryEmit(payload as androidx.compose.foundation.interaction.HoverInteraction.Enter)
        22 -> (state as androidx.compose.foundation.interaction.MutableInteractionSource).tryEmit(payload as androidx.compose.foundation.interaction.HoverInteraction.Exit)
        23 -> classifyText()
        // Animates the Animatable to 0 with the AnimationSpec held in payload.
        26 -> ((state as c9.e4).d as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>).animateTo(0f, payload as androidx.compose.animation.core.AnimationSpec<Float>)
        else -> (state as Flow<Any?>).collect(payload as FlowCollector<Any?>)
    }

    /**
     * Entry point for both the start and each resume of this task.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Checked before the label test because label holds a generation here, and a non-zero
        // generation would otherwise be read as a resume.
        if (caseId == 13) {
            result.getOrThrow()
            updateStatusMessage()
            return Unit
        }
        if (label != 0) {
            // A resume after the body suspended: the body's result, or its exception, is passed
            // straight back.
            return result.getOrThrow()
        }
        // Set before starting so that when the body resumes this continuation, the branch above
        // returns its result instead of running the body again.
        label = 1
        // Runs the body with this task as its completion. The return is either the body's direct
        // result or COROUTINE_SUSPENDED.
        return (suspend { runCase() }).startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * A fresh task from create is built and started for each call, so this instance's payload and
     * state are never changed by the run.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val task = create(p1, p2) as CoroutineTask
        return when (caseId) {
            // For these ids the caller always receives COROUTINE_SUSPENDED, whatever the first
            // step of the body returned.
            8, 9, 17, 18, 24 -> {
                task.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            13 -> {
                task.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> task.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Rebuilds the task with its captured slots. Cases 2, 4, 8, 11, 12, 24, 25, 27 and 28 store
     * the invoke argument in state, and the others ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = when (caseId) {
            0, 14 -> CoroutineTask(payload, completion, caseId)
            1 -> CoroutineTask(payload as BackupViewModel, state as BackupRecord, completion)
            2, 4, 8, 11, 12, 24, 25, 27, 28 -> CoroutineTask(payload, completion, caseId).also { it.state = value }
            // Both branches carry the generation over. The create-screen branch copies label
            // explicitly, and the home-screen branch passes it to the constructor, which stores
            // it.
            13 -> if (state is app.vmcreate.VmCreateViewModel) CoroutineTask(13, payload, completion, state).also { it.label = label } else CoroutineTask(label, state as HomeViewModel, payload as String, completion)
            23 -> CoroutineTask(state as TextClassifier?, payload as Function2<*, *, *>, completion)
            else -> CoroutineTask(state, payload, completion, caseId)
        }
        // The task is typed as a Continuation<Unit> to satisfy the create signature.
        return task as Continuation<Unit>
    }
}
