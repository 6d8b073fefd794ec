@file:JvmName("FloatWindowSteps")

package app.floatwindow

import app.dortario.SolvoZaSession
import app.env.FloatEnvironment
import app.vm.model.ScreenRotation
import app.vm.model.VmDisplayConfig
import app.vm.model.VmState
import app.vm2.VmRepository
import app.vm2.displayConfigFlow
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import runtime.FloatSession

/**
 * The float controller's suspending steps, in the forms their frames (BootBoundsContinuation,
 * FloatStatusContinuation, GuestRotationContinuation, CoroutineState, ContinuationWithState,
 * ResumeState, SuspendState) re-enter.
 */

/** The display VM [vmId] booted with (its size gives the window's aspect), once its metadata holds one. */
suspend fun awaitBootBounds(controller: VmFloatController, vmId: Int): VmDisplayConfig =
    (controller.host.repository as VmRepository).metadata.displayConfigFlow(vmId).filterNotNull().first()

/** The status of VM [vmId] as the float's status observation reads it now. */
suspend fun awaitFloatStatus(controller: VmFloatController, vmId: Int): VmState =
    controller.observeStatus(vmId).first().second

/** The guest screen's rotation of VM [vmId] as the engine reports it now. */
suspend fun awaitGuestRotation(controller: VmFloatController, vmId: Int): ScreenRotation =
    controller.observeRotation(vmId).first()

/** The float's info of VM [vmId] once the VM was read (the window shows it and its status is known). */
suspend fun awaitResult(controller: VmFloatController, vmId: Int): VmFloatUi =
    controller.infoFlow.first { (it as VmFloatUi).vmId == vmId && it.status != VmState.UNKNOWN } as VmFloatUi

/** Shows VM [vmId] in the window at the aspect of its stored display (the default one while it has none). */
suspend fun VmFloatController.showVm(vmId: Int, uuid: String?, name: String?) {
    val display = (host.repository as VmRepository).metadata.displayConfigFlow(vmId).first() ?: VmDisplayConfig.DEFAULT
    startVm(vmId, uuid, name)
    dispatch(AspectChanged(display.widthPx.toFloat() / display.heightPx))
}

/** Keeps [bounds] as the window's bounds for VM [vmId] (none when null): the window starts there when it shows the VM again. */
suspend fun saveBounds(controller: VmFloatController, vmId: Int, bounds: FloatBounds?) {
    controller.boundsHelper.lock.withLock {
        if (bounds == null) controller.savedBounds.remove(vmId) else controller.savedBounds[vmId] = bounds
    }
}

/** Binds the selected VM [vmId] to the window's picture: its session on the float's engine, its stored display, then the surface. */
suspend fun bindVm(controller: VmFloatController, vmId: Any?) {
    val session: FloatSession = controller.host
    val environment = session as FloatEnvironment
    val id = vmId as Int
    val repository = environment.repository as VmRepository
    val display = repository.metadata.displayConfigFlow(id).first() ?: VmDisplayConfig.DEFAULT
    val picture = controller.boundsHelper
    picture.lock.withLock {
        picture.renderer = SolvoZaSession(id, 0, controller.scope, environment.engine as VmEngineFacade, repository)
        picture.screenSize = display
    }
    picture.refreshSurface()
}
