package app.home.screen

import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.flow.FlowCollector

/** A "mine" screen source's failure handler: the failure is logged with [message] and the source ends. */
class ControllerState(
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        VMOSLogger.et("DeviceSettings", message, cause)
    }
}
