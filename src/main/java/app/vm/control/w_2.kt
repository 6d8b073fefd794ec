package app.vm.control

import kotlinx.coroutines.flow.FlowCollector

/**
 * The progress sink of a VM's initial settings (VmInitialSettings.installInitialPlugins): [n] emits
 * one progress value into the collector it wraps.
 */
class w_2(val collector: FlowCollector<Any?>) {
    suspend fun n(value: Any?) = collector.emit(value)
}
