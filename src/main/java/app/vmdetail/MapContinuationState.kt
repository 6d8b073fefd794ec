package app.vmdetail

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of [CollectorFlow]: narrows each value of its flow to the VM [scheduler] shows and hands it to
 * [downstream]. Variant 1 takes the ROM update offered for the VM out of the list of offers; 2 (the VM's machine job)
 * and 3 (its ROM upgrade) take the VM's entry out of a map by VM id. Nothing found is emitted as null.
 */
class MapContinuationState(
    private val downstream: FlowCollector<Any?>,
    private val scheduler: LoadScheduleContinuation,
    private val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (variant == 1) {
            downstream.emit((value as List<*>?)?.firstOrNull { (it as app.vm.setup.VmJaltaLor).instance.id == scheduler.vmId() })
        } else {
            load(value)
        }
    }

    /** The VM's entry of a map by VM id (variants 2 and 3). */
    suspend fun load(value: Any?) {
        downstream.emit((value as Map<*, *>?)?.get(scheduler.vmId()))
    }
}
