package com.galtator.plus.core.vmsdk.internal

import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** Runs a VM operation's flow under a trace name, logging its start, each stage, failure and end. */
object FlowTracing {
    private const val TAG = "FlowTracing"

    /**
     * [onStart] runs before the first value and its result is logged; [onStage] sees each value;
     * [onError] runs on a failure, which is rethrown; [attributes] are logged at the end.
     * [flags] is the callers' default-argument mask and selects nothing.
     */
    fun <T> track(
        flow: Flow<T>,
        operation: String,
        vmId: Int,
        onStart: suspend () -> Any?,
        onStage: suspend (T) -> Any?,
        attributes: () -> Any?,
        onError: (Throwable) -> Unit,
        @Suppress("UNUSED_PARAMETER") flags: Int,
    ): Flow<T> =
        flow.onStart { VMOSLogger.dt(TAG, "%s start vmId=%s %s", operation, vmId, onStart()) }
            .onEach { onStage(it) }
            .catch { error ->
                VMOSLogger.et(TAG, "%s failed vmId=%s", operation, vmId, error)
                onError(error)
                throw error
            }
            .onCompletion { if (it == null) VMOSLogger.dt(TAG, "%s end vmId=%s %s", operation, vmId, attributes()) }
}
