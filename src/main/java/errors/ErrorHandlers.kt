@file:Suppress("UNUSED_PARAMETER")

package errors

import com.galtator.logger.VMOSLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A flow's failure handler (kind 3: the device-info read): a cancellation goes on; a failure is logged and the flow ends with null. */
class ErrorHandlers(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (error is java.util.concurrent.CancellationException) throw error
        check(kind == 3) { "error handler kind $kind" }
        VMOSLogger.et("DeviceInfo", "device info read failed", error)
        collector.emit(null)
    }
}
