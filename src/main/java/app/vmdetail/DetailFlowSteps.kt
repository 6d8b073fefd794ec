@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package app.vmdetail

import app.backup.event.ReadFailureHandler
import app.vm.model.VmInstance
import app.vm.model.VmState
import com.galtator.logger.VMOSLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The detail screen's switch-map steps: 0 a retry count starts a fresh read of the instance, 1
 * while the VM runs (and no action does) its runtime statistics are read every two seconds, 2 the
 * storage the instance takes is read once.
 */
class LatestTransform(private val kind: Int, completion: Continuation<*>?, private val viewModel: VmDetailViewModel) :
    suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = when (kind) {
        0 -> flow<Any?> {
            emit(InstanceRead(null, null, false, 14))
            viewModel.vmRepository.observeInstance(viewModel.vmId).collect(VmStateCollector(this, viewModel, 0))
        }.catch(ReadFailureHandler(4))
        1 -> if (value == true) {
            flow<Any?> {
                while (true) {
                    // The engine is the host Counter; its readings run on the Counter's dispatcher.
                    val counter = viewModel.monitorRepository.engine as com.galtator.plus.core.vmsdk.internal.Counter
                    emit(kotlinx.coroutines.withContext(counter.dispatcher) { com.galtator.plus.core.vmsdk.internal.Counter.sampleStats(counter, viewModel.vmId) })
                    delay(2_000L)
                }
            }.catch(ReadFailureHandler(5))
        } else {
            flowOf(null)
        }
        else -> {
            val instance = value as VmInstance?
            if (instance == null) flowOf(null) else flow(VmDetailLoader(instance, viewModel, null, 0)).catch(ReadFailureHandler(5))
        }
    }
}

/** Combines the last instance read with the busy flag (kind 3): whether the runtime statistics are read (running, no action). */
class ReadCombiner(arity: Int, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(read: Any?, busy: Any?): Any? =
        (read as InstanceRead?)?.instance?.status == VmState.RUNNING && busy != true
}

/** A failure handler of the detail screen's job flows: 0 the ROM update offer, 1 the action flow; logged, and the flow goes on empty. */
class FlowStep(private val kind: Int, completion: Continuation<*>?, private val viewModel: VmDetailViewModel) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, raise: Throwable) {
        if (raise is kotlinx.coroutines.CancellationException) throw raise
        VMOSLogger.wt("VmDetail", if (kind == 0) "rom update read failed vmId=%s" else "detail read failed vmId=%s", viewModel.vmId, raise)
        collector.emit(null)
    }
}

/**
 * The detail screen's job state: the ROM update offered, the VM's machine job (a ROM upgrade's progress while one runs),
 * the update its ROM upgrade installs (RomUpgradeManager's registered one) and the pending upgrades.
 */
data class DetailJobs(val update: app.vm.setup.VmJaltaLor?, val machineJob: Any?, val upgrade: app.vm.setup.VmJaltaLor?, val pending: Any?)

/** Reads the storage [instance] takes (kind 0) and emits it; nothing is emitted for no instance. */
class VmDetailLoader(
    private val instance: VmInstance?, private val viewModel: VmDetailViewModel, completion: Continuation<*>?, private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val vm = instance ?: return
        collector.emit(viewModel.vmRepository.getStorageUsage(vm.id))
    }
}
