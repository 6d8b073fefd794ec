package app.vm2

import app.vm.model.SensorOverride
import app.vm.model.SensorType
import kotlinx.coroutines.flow.FlowCollector

/**
 * На каждое значение из исходного потока отдаёт в [downstream] закешированные данные ВМ [vmId]:
 * при [kind] == 0 — сохранённое состояние, иначе — переопределения датчиков по всем [SensorType].
 */
class CacheFlow(
    val downstream: FlowCollector<Any?>,
    val owner: SdkStateRepository,
    val vmId: Int,
    val kind: Int,
) : FlowCollector<Int> {

    /** The VM's cached data into [collector], as one value of the source gives it downstream. */
    suspend fun collect(collector: FlowCollector<Any?>) = CacheFlow(collector, owner, vmId, kind).emit(0)

    override suspend fun emit(value: Int) {
        when (kind) {
            0 -> downstream.emit(owner.cache.states[vmId])
            else -> {
                // With no overrides for the VM, every sensor type gets the default.
                val overrides = owner.cache.sensorOverrides[vmId] ?: emptyMap()
                // Для датчика без переопределения берётся выключенное значение из середины диапазона
                val list = SensorType.entries.map { type ->
                    overrides[type] ?: SensorOverride(type, false, (type.range.start + type.range.endInclusive) / 2.0F)
                }
                // The list has one entry per SensorType, in entries order. The emitted value only
                // triggers a re-read.
                downstream.emit(list)
            }
        }
    }
}
