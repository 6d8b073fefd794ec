package app.solvoza

import com.galtator.logger.VMOSLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** Kind 0: the VM stream's values once the VM is listed (its nulls are left out). */
class MappedFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.filterNotNull().collect(collector)
    }
}

/** Kind 0: a failed VM stream of [vmId] is logged and ends without a value. */
class VmIdAction(
    private val vmId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        VMOSLogger.wt("VmSettings", "vm stream failed vmId=%s", vmId, cause)
    }
}
