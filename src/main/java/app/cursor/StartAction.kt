@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.cursor

import app.vm.model.VmCapabilityRuntime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * An onStart step, emitted before the upstream's first value: kind 10 the settings' capability runtime before its
 * first read (no field waiting for a restart, no ADB address), other kinds [value].
 */
class StartAction(arity: Int, completion: Continuation<*>?, private val kind: Int, private val value: Any?) :
    suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        (collector as FlowCollector<Any?>).emit(if (kind == 10) VmCapabilityRuntime(null, 3) else value)
    }
}
