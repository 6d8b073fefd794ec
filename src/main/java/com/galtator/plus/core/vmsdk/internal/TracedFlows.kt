package com.galtator.plus.core.vmsdk.internal

import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

object TracedFlows {
    /**
     * [flow] traced as operation [operation] of VM [vmId] (ErrorHelper.withTrace, VmSdkHandle.installApp's
     * "app_install_end"): [onStart]'s result (a suspend block) is logged before the first value,
     * [onStage] sees each value, [onError] a failure, which is rethrown, and [attributes] are
     * logged at the end. A null hook does nothing; [mask] is the callers' default-argument mask
     * and selects nothing.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun withTrace(
        flow: Flow<Any?>,
        operation: String,
        vmId: Int,
        onStart: Any?,
        onStage: Any?,
        attributes: Any?,
        onError: Any?,
        mask: Int,
    ): Flow<Any?> =
        flow.onStart {
            VMOSLogger.dt("FlowTracing", "%s start vmId=%s %s", operation, vmId, (onStart as (suspend () -> Any?)?)?.invoke())
        }.onEach { (onStage as (suspend (Any?) -> Any?)?)?.invoke(it) }
            .catch { error ->
                VMOSLogger.et("FlowTracing", "%s failed vmId=%s", operation, vmId, error)
                (onError as ((Throwable) -> Any?)?)?.invoke(error)
                throw error
            }
            .onCompletion { cause ->
                if (cause == null) {
                    VMOSLogger.dt("FlowTracing", "%s end vmId=%s %s", operation, vmId, (attributes as (() -> Any?)?)?.invoke())
                }
            }
}
