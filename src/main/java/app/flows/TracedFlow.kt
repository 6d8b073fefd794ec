package app.flows

import app.monitoring.OperationKind
import background.Diagnostics
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The flow [block] makes, with its start, its end and its failure logged under [kind] and [vmId];
 * [describe] gives the failure's text. Cancellation is not a failure. Values and errors pass on
 * unchanged.
 */
fun <T> tracedFlow(
    diagnostics: Diagnostics,
    kind: OperationKind,
    vmId: Int,
    describe: (Throwable) -> String?,
    block: () -> Flow<T>,
): Flow<T> =
    block()
        .onStart { VMOSLogger.it("TracedFlow", "%s started vmId=%s", kind, vmId) }
        .onCompletion { cause ->
            when (cause) {
                null -> VMOSLogger.it("TracedFlow", "%s done vmId=%s", kind, vmId)
                is CancellationException -> VMOSLogger.it("TracedFlow", "%s cancelled vmId=%s", kind, vmId)
                else -> VMOSLogger.et("TracedFlow", "%s failed vmId=%s error=%s", kind, vmId, describe(cause), cause)
            }
        }
