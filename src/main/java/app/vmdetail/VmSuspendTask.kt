/*
 * Holds three private collector extensions that each build one inner flow from the view model and
 * pass all of its values on with emitAll.
 */
package app.vmdetail

import app.backup.event.ReadFailureHandler
import app.sync.SuspendDelegate as SimpleFlow
import app.vmdetail.DetailReadBlock as SuspendDelegate
import app.vm.model.VmInstance
import com.galtator.plus.core.vmsdk.internal.Counter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

private object VmSuspendTask {

    private suspend fun FlowCollector<Any?>.runCase0(value: Int, delegate: VmDetailViewModel) {
        // The catch operator hands upstream exceptions from the read to ReadFailureHandler instead
        // of propagating them to this collector.
        emitAll(SimpleFlow(SuspendDelegate(value, null, delegate)).catch(ReadFailureHandler(3, null, 4)))
    }

    private suspend fun FlowCollector<Any?>.runCase1(condition: Boolean, vm: VmDetailViewModel) {
        val source = if (condition) {
            val engineHolder = vm.engineHolder
            val vmId = vm.vmId
            val counter = engineHolder.engine as Counter
            // flowOn runs the read on the counter's dispatcher while emission stays in the
            // collector's context; if the engine is not a Counter, the cast throws.
            SimpleFlow(SuspendDelegate(counter, vmId, null, 7)).flowOn(counter.dispatcher)
        } else {
            SimpleFlow(3, null)
        }
        emitAll(source)
    }

    private suspend fun FlowCollector<Any?>.runCase2(instance: VmInstance?, vm: VmDetailViewModel) {
        emitAll(SimpleFlow(VmDetailLoader(instance, vm, null, 0)))
    }
}
