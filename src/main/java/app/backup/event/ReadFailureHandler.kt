/*
 * Turns a failure in an upstream flow into a fallback value chosen by an integer case index.
 * ReadFailureHandler is a suspend function object that a flow catch operator can call, and it
 * passes the collector and the throwable to readFailure. That function's branches may log and then
 * emit a replacement value: a read-error state, an empty map or list, null, or a retryable
 * failure. Most branches first rethrow or check for cancellation, so cancelling the collecting
 * coroutine is not turned into a fallback value.
 */
package app.backup.event

import app.ui3.ResourceRef
import app.vm2.RetryableFailure
import app.vmdetail.InstanceRead
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

// Fallback values emitted by the catch operators when an upstream read fails.
suspend fun FlowCollector<Any?>.readFailure(caseIndex: Int, raise: Throwable) {
    when (caseIndex) {
        // This branch does not rethrow, and ensureActive throws only if the current coroutine is
        // itself cancelled; otherwise the CancellationException ends the branch and nothing is
        // emitted.
        0 -> if (raise is CancellationException) {
            currentCoroutineContext().ensureActive()
        } else {
            emit(
                ReadState(
                    ResourceRef(R.string.feature_vmbackup_read_error, emptyArray<Any>().asList()),
                    null,
                    null,
                    13,
                ),
            )
        }
        1 -> {
            if (raise is CancellationException) throw raise
            VMOSLogger.wt("VmCreateViewModel", "saved screen usage unavailable", raise)
            emit(emptyMap<Any?, Any?>())
        }
        2 -> {
            if (raise is CancellationException) throw raise
            VMOSLogger.wt("VmCreateViewModel", "saved screens unavailable", raise)
            emit(emptyList<Any?>())
        }
        // This branch has no cancellation check, so any throwable, including a
        // CancellationException, is logged and replaced by null.
        3 -> {
            VMOSLogger.wt("AppUpdateViewModel", "ignored update version read failed", raise)
            emit(null)
        }
        4 -> {
            if (raise is CancellationException) throw raise
            emit(
                InstanceRead(
                    null,
                    ResourceRef(R.string.feature_vmdetail_read_error, emptyArray<Any>().asList()),
                    false,
                    11,
                ),
            )
        }
        5 -> {
            if (raise is CancellationException) throw raise
            emit(null)
        }
        6 -> {
            VMOSLogger.wt("HomeJaltaLor", "ROM update check failed", raise)
            emit(emptyList<Any?>())
        }
        else -> {
            // Every index outside 0 to 6, including negative values, reaches this branch.
            if (raise is CancellationException) throw raise
            // The message ends with the exception's simple class name, so an IOException gives
            // "plugin catalog or download failed: IOException".
            emit(RetryableFailure("plugin catalog or download failed: " + raise.javaClass.simpleName, 14))
        }
    }
}

/**
 * Flow `catch` handler that hands the failure to [readFailure] with [caseIndex], which picks the
 * fallback value that is emitted in its place.
 */
class ReadFailureHandler(
    private val caseIndex: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /** The release build's form (arity, completion, case). */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex)

    override suspend fun invoke(collector: FlowCollector<Any?>, raise: Throwable) {
        collector.readFailure(caseIndex, raise)
    }
}
