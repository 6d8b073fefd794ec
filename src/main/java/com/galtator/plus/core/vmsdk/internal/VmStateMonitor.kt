package com.galtator.plus.core.vmsdk.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref
import app.vm.model.GuestRotated
import app.vm.model.VmState
import kotlinx.coroutines.withContext
import app.vm.model.ScreenRotation
import app.vm.model.VmEvent

class VmStateMonitor(
    private val dispatcher: CoroutineDispatcher,
    private val events: Flow<VmEvent>,
) {
    private val rotationReader: (Int) -> ScreenRotation? = { null }

    /**
     * The count is read before the rotation. A rotation event that arrives during the read
     * therefore changes the count and blocks this publish.
     */
    suspend fun runWithDelay(channel: ProducerScope<Any>, vmId: Int, counter: GuardedCounter) {
        val t = counter.readCount()
        val rotation = withContext(dispatcher) { rotationReader(vmId) }
        if (rotation != null) {
            // Only publish if no newer rotation event arrived in the meantime.
            counter.runIfCountMatches(t) {
                channel.send(rotation)
            }
        }
    }

    /**
     * Emits the state [readStatus] gives for [vmId] now (an SDK status code, read on the
     * dispatcher), then the state each of its later status changes and crashes gives.
     */
    suspend fun emitStates(collector: FlowCollector<Any?>, vmId: Int, readStatus: (Int) -> Int) {
        val status = withContext(dispatcher) { readStatus(vmId) }
        collector.emit(VmState.values().getOrElse(status) { VmState.UNKNOWN })
        events.filter { it.vmId == vmId }.collect(EventFilterCollector(collector, 2))
    }

    /**
     * The guest screen's rotation of [vmId]: that of each of its GuestRotated events, and after each of its starts
     * the one [rotationReader] reads then, none here (InstallStateObserver mode 0 hands on both).
     */
    fun observeRotation(vmId: Int): Flow<ScreenRotation> = channelFlow<Any> {
        events.filter { it.vmId == vmId }.collect(InstallStateObserver(GuardedCounter(), Ref.ObjectRef(), this, this, this@VmStateMonitor, vmId))
    }.map { if (it is GuestRotated) it.rotation else it as ScreenRotation }

    companion object {
        /** [runWithDelay] in the static form its frame (CursorWriter) re-enters. */
        @JvmStatic
        suspend fun runWithDelay(monitor: VmStateMonitor, channel: ProducerScope<Any>, vmId: Int, counter: GuardedCounter) =
            monitor.runWithDelay(channel, vmId, counter)
    }
}
