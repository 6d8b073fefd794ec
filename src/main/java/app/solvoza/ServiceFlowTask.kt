package app.solvoza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.vm2.i5_2
import app.vm2.y
import app.plugin.s_2

class ServiceFlowTask(
    private val param: Int,
    private val service: Any,
    private val mode: Int // 0: VM stream, 1: task stream
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /** The release build's form, as SettingsViewModel builds it: the completion is not kept. */
    constructor(param: Int, service: Any, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(param, service, mode)

    override suspend fun invoke(flow: FlowCollector<Any?>, value: Any?) {
        // Every mode other than 0 is read as the task stream.
        if (mode == 0) {
            // A known value is emitted as is; otherwise follow the VM's stream.
            val source: Flow<Any?> = if (value != null) {
                kotlinx.coroutines.flow.flowOf(value)
            } else {
                val vmFlow = (service as i5_2).y(param)
                qb.q_2(MappedFlow(vmFlow, 0), VmIdAction(param, null, 0))
            }
            // emitAll suspends until source completes, so this call lasts as long as the chosen
            // stream.
            flow.emitAll(source)
        } else {
            flow.emitAll((service as s_2).a.b(param))
        }
    }
}
