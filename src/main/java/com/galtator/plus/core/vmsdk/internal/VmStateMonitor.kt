package com.galtator.plus.core.vmsdk.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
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
}
