/*
 * Runs one float-controller watch chosen by mode. Modes 0 to 4 wrap a source flow with
 * VmFloatController.createVmFlow under a label and collect it into a collector, and any other mode
 * waits three seconds and then dispatches BallIdle. Modes 3 and 4 follow the selected VM id, so
 * their source is rebuilt whenever the selection changes.
 */
package app.floatwindow

import app.coroutines.FlowSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class FloatStatusJob(
    val mode: Int,
    val controller: VmFloatController,
) : suspend (CoroutineScope) -> Unit {

    /** The release build's form, as the float controller's launches build it; the completion is not kept. */
    constructor(mode: Int, controller: VmFloatController, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(mode, controller)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val source = VmFloatController.createVmFlow(controller, controller.sdkClient.deviceInfo, "app foreground")
                source.collect(ActionCollector(controller, 1))
            }
            1 -> {
                val source = VmFloatController.createVmFlow(controller, controller.sdkClient.preferences.eventFlow, "full screen")
                source.collect(ActionCollector(controller, 2))
            }
            2 -> {
                // The config state is read once, when the job starts; distinctUntilChanged drops
                // consecutive equal emissions, so CallbackAdapter sees only changes.
                val snapshot = controller.sdkClient.configRepository.stateHolder.snapshot()
                val source = VmFloatController.createVmFlow(
                    controller,
                    VmListFlow(snapshot, 0).distinctUntilChanged(),
                    "running machines",
                )
                source.collect(CallbackAdapter(0, controller))
            }
            3 -> {
                val selected = controller.selectedVmIdFlow
                val source = VmFloatController.createVmFlow(
                    controller,
                    FlowSwitch(selected, 12).flatMapLatest { vmId -> controller.observeStatus(vmId) },
                    "status",
                )
                source.collect(ActionCollector(controller, 3))
            }
            4 -> {
                val selected = controller.selectedVmIdFlow
                val source = VmFloatController.createVmFlow(
                    controller,
                    FlowSwitch(selected, 13).flatMapLatest { vmId -> controller.observeRotation(vmId) },
                    "guest rotation",
                )
                source.collect(ActionCollector(controller, 4))
            }
            else -> {
                // If the job is cancelled within these three seconds, BallIdle is never
                // dispatched.
                delay(3000L)
                controller.dispatch(BallIdle())
            }
        }
    }
}
