package com.galtator.plus.core.vmsdk.internal

import com.galtator.plus.core.model.`VmEvent$Crashed` as Crashed
import kotlinx.coroutines.flow.FlowCollector
import app.vm.model.StatusChanged
import app.vm.model.VmEvent
import app.vm.model.VmState

/**
 * Forwards lifecycle events depending on [mode]: 0 passes status changes and crashes through,
 * 1 emits [Unit] for every event, any other mode maps them to the resulting [VmState].
 */
internal class EventFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<VmEvent> {
    /** [emit] under the name its frames (GuestSuspendContinuation, ShutdownContinuation) re-enter it by. */
    suspend fun collect(value: VmEvent) = emit(value)

    override suspend fun emit(value: VmEvent) {
        when (mode) {
            0 -> {
                // In mode 0, every event other than a status change or crash is dropped.
                if (value is StatusChanged || value is Crashed) {
                    downstream.emit(value)
                }
            }
            // Emits once per incoming event, whatever its type.
            1 -> downstream.emit(Unit)
            else -> {
                // A crash becomes ABNORMAL_SHUTDOWN. Other event types produce no emission.
                val state = when (value) {
                    is StatusChanged -> value.status
                    is Crashed -> VmState.ABNORMAL_SHUTDOWN
                    else -> null
                }
                if (state != null) {
                    downstream.emit(state)
                }
            }
        }
    }
}
