/*
 * Bundles three suspend jobs behind one callable, selected by kind. Kind 0 opens a guest file
 * transfer, runs a body on it and resumes a waiting cancellable continuation at most once. Kind 1
 * collects a flow through a ResultForwarder and reports an OperationEvent error when no terminal
 * result arrives or collection fails. Other kinds build a DiagnosticsRecord, collect a flow
 * derived from it and report failures through FailureReporter. Shared flags are handed to the
 * collaborators so this code and the collector agree on what was already delivered or reported,
 * and every branch returns Unit.
 */
package com.galtator.plus.core.vmsdk.internal

import callback.DiagnosticsCallback
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import com.galtator.sdk.VMOSEngineClient
import app.core.TypefaceFallback
import diagnostics.DiagnosticsCategory
import diagnostics.DiagnosticsErrors
import diagnostics.DiagnosticsRecord
import diagnostics.DiagnosticsSink
import background.UpgradeCheckingCollector
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import operation.EventAdapter
import app.binder.OperationEvent
import app.binder.ResultForwarder
import reporting.FailureReporter
import text.ReasonText

/**
 * For kind 0, first is the body, second the once-only flag, third the continuation, fourth the
 * timeout future and fifth the control object.
 */
@Suppress("UNCHECKED_CAST")
class EngineTaskContinuation(
    private val kind: Int,
    private val transfer: Any?,
    private val client: Any?,
    private val index: Int,
    private val sessionRef: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?
) : suspend (Any?) -> Any? {
    /** Kind 0 as GuestFileTransfer.runHelperWithTimeout builds it, with [completion] the launch's continuation. */
    constructor(
        transfer: GuestFileTransfer,
        client: VMOSEngineClient,
        index: Int,
        sessionRef: AtomicReference<*>,
        operation: Any?,
        resumed: AtomicBoolean,
        continuation: Any?,
        timeout: ScheduledFuture<*>,
        control: Any?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(0, transfer, client, index, sessionRef, operation, resumed, continuation, timeout, control)

    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val resumed = second as AtomicBoolean
                val timeoutFuture = fourth as ScheduledFuture<*>
                val control = fifth as TypefaceFallback
                // Cancellation is signalled through the control object's started flag. It is
                // checked before open and again after it, so a cancel arriving while open runs
                // still stops the body.
                val cancelled = control.started as AtomicBoolean
                val continuation = third as CancellableContinuation<Any?>
                val reference = sessionRef as AtomicReference<ProgressValue?>
                // The inner catch turns any Exception into a resumption, while the outer finally
                // runs on both paths and also when a non-Exception Throwable escapes.
                try {
                    try {
                        if (cancelled.get()) {
                            throw CancellationException("\u6587\u4ef6\u4efb\u52a1\u5df2\u53d6\u6d88")
                        }
                        val fileTransferMetadata = GuestFileTransfer.open(
                            transfer as GuestFileTransfer,
                            client as VMOSEngineClient,
                            index
                        )
                        // The transfer is stored before the second check, so the finally block
                        // closes it even when the task is cancelled just after opening.
                        reference.set(fileTransferMetadata)
                        if (cancelled.get()) {
                            throw CancellationException("\u6587\u4ef6\u4efb\u52a1\u5df2\u53d6\u6d88")
                        }
                        val body = (first as (ProgressValue, HostSdCardContinuation) -> Any?)
                            .invoke(fileTransferMetadata, HostSdCardContinuation(1, control))
                        // compareAndSet makes delivery once-only: whichever holder of the same
                        // flag sets it first wins, and later attempts resume nothing.
                        if (resumed.compareAndSet(false, true) && continuation.isActive) {
                            continuation.resume(body)
                        }
                    } catch (e: Exception) {
                        if (resumed.compareAndSet(false, true) && continuation.isActive) {
                            continuation.resumeWithException(e)
                        }
                    }
                } finally {
                    // cancel(false) drops the pending timeout without interrupting it if it is
                    // already running, and getAndSet(null) clears the reference so later readers
                    // see null rather than a closed transfer.
                    timeoutFuture.cancel(false)
                    reference.getAndSet(null)?.close()
                }
                Unit
            }

            1 -> {
                val collector = input as FlowCollector<Any?>
                val operationEvent = OperationEvent(
                    first as String,
                    second as Function0<*>,
                    third as Function0<*>
                )
                // Both flags are handed to ResultForwarder, which is the only code here able to
                // set them.
                val terminalSeen = Ref.BooleanRef()
                val reported = Ref.BooleanRef()
                try {
                    val flow = fourth as Flow<Any?>
                    val callback = fifth as Function1<*, *>
                    flow.collect(ResultForwarder(callback, terminalSeen, operationEvent, collector, reported))
                    // A flow that completes normally without a terminal item is reported as
                    // incomplete with reason missing_terminal.
                    if (!terminalSeen.element) {
                        operationEvent.onError("incomplete", "missing_terminal")
                    }
                } catch (th2: Throwable) {
                    // Once reported, only a cancellation of an inactive coroutine is reported again.
                    if (!reported.element || (th2 is CancellationException && !coroutineContext.isActive)) {
                        // For example, an IOException is reported as failure with the normalized
                        // simple name IOException, and a CancellationException as cancelled with
                        // reason cancelled.
                        val isCancelled = th2 is CancellationException
                        operationEvent.onError(
                            if (isCancelled) "cancelled" else "failure",
                            if (!isCancelled) ReasonText.normalize(th2.javaClass.simpleName) else "cancelled"
                        )
                    }
                    // The rethrow lets errors and cancellation still reach the caller after
                    // reporting.
                    throw th2
                }
                Unit
            }

            else -> {
                val collector = input as FlowCollector<Any?>
                // The same record goes to the source function, the callback and the collector, so
                // any change they make to it shows up in a failure report.
                val record = DiagnosticsRecord()
                record.category = first as DiagnosticsCategory
                record.instanceId = second as Int?
                record.context = VmDiagnosticsContext(255)
                val collected = Ref.BooleanRef()
                val handled = Ref.BooleanRef()
                try {
                    val source = (third as Function1<DiagnosticsRecord, Flow<Any?>>).invoke(record)
                    val sink = fourth as DiagnosticsSink
                    val callback = DiagnosticsCallback(record, 18, sink)
                    val flow = qb.l_2.r(source, EventAdapter(callback))
                    val executeContinuation = UpgradeCheckingCollector(
                        fifth as (Any?) -> app.vm.model.BackupState,
                        collected,
                        fourth as DiagnosticsSink,
                        record,
                        collector,
                        handled
                    )
                    flow.collect(executeContinuation)
                } catch (th3: Throwable) {
                    // A report is made only when both flags handed to UpgradeCheckingCollector are
                    // still false and the error is not a cancellation, so one failure is not
                    // reported twice.
                    if (!collected.element && !handled.element && th3 !is CancellationException) {
                        FailureReporter.report(
                            fourth as DiagnosticsSink,
                            record.instanceId,
                            record.category,
                            DiagnosticsErrors.classify(th3),
                            th3,
                            record.context
                        )
                    }
                    throw th3
                }
                Unit
            }
        }
    }
}
