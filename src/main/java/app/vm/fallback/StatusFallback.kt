@file:Suppress("UNUSED_PARAMETER")

package app.vm.fallback

import com.galtator.logger.VMOSLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A read-failure handler of the settings editor's status flows: 1 device info, 2 VM status. The flow ends; the failure is logged. */
class StatusFallback(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable) {
        VMOSLogger.et("SynoTix", if (kind == 1) "device info read failed" else "vm status read failed", error)
    }
}
