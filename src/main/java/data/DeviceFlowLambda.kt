package data

import com.galtator.plus.core.vmsdk.internal.HostInfoCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The release build's merged flow block; kind 1: the host GPU, read once through the source's SDK handle (home's device flow). */
class DeviceFlowLambda(
    private val source: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            else -> collector.emit(coroutineScope { HostInfoCollector<Any?>((source as SdkDeviceSource).sdkHandle!!, null, 2).invoke(this) })
        }
    }
}
