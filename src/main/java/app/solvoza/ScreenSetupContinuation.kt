/*
 * Keeps the surface view model in step with one VM via three collectors: the stored screen and its
 * display, the rotation lock with orientation, and VM state, each suspending until cancelled or
 * failing.
 */
package app.solvoza

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

// Follows the stored screen of the VM and the display derived from it.
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun screenSetupRotation(viewModel: SolvoZaSurface, vmId: Int) {
    val screens = viewModel.screenRepository
    val vms = viewModel.vmRepository
    val screenDao = screens.screenDao
    // Every database invalidation looks the screen up again; a failure emits null in its place,
    // and flatMapLatest cancels the previous display observation whenever a different screen
    // arrives.
    screenDao.database.invalidations()
        .map { screenDao.findScreen(vmId) }
        .distinctUntilChanged()
        .catch { emit(null) }
        .distinctUntilChanged()
        .flatMapLatest { screen -> vms.observeDisplay(vmId, screen) }
        .distinctUntilChanged()
        .collect { viewModel.onScreenChanged(it) }
}

// Combines the "rotationLocked" setting with the device orientation.
internal suspend fun screenSetupLock(viewModel: SolvoZaSurface, vmId: Int) {
    val orientationFlow = viewModel.deviceRepository.observeDevice(vmId)
        .map { device -> device.isLandscape }
        .onStart { emit(false) }
        .catch { emit(false) }
    val rotationLockedFlow = withSettingFallback(viewModel.vmRepository.settings.observe(vmId), "rotationLocked") {
        viewModel.isRotationLocked
    }
    // Emits a pair only once both flows have produced a value, then again on each change of
    // either.
    combine(rotationLockedFlow, orientationFlow) { rotationLocked, isLandscape ->
        rotationLocked to isLandscape
    }.collect { viewModel.onRotationChanged(it) }
}

internal suspend fun screenSetupVmState(viewModel: SolvoZaSurface, vmId: Int) {
    // An error is passed to onVmError and ends the collection.
    viewModel.vmRepository.observeVm(vmId)
        .catch { error -> viewModel.onVmError(vmId, error) }
        .collect { viewModel.onVmChanged(vmId, it) }
}
