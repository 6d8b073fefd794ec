package app.vm.control

import kotlinx.coroutines.flow.FlowCollector

/**
 * The progress sink of a VM's initial settings (VmInitialSettings.installInitialPlugins): [emit] emits
 * one progress value into the collector it wraps.
 */
class ProgressSink(val collector: FlowCollector<Any?>) {
    suspend fun emit(value: Any?) = collector.emit(value)
}
