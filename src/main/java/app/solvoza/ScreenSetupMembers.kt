package app.solvoza

import app.cursor.VmDataStoreRepository
import app.vm.model.VmDisplayConfig
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm2.SolvoZaRepository
import app.vm2.VmRepository
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

// The members ScreenSetupContinuation reads under its own names, on the display's existing stores and handlers.

/** The stored display configs of the VMs (the display's [DisplayConfigStore]), read per VM. */
class ScreenDao(private val store: DisplayConfigStore) {
    /** The store whose every change re-reads the screen. */
    val database: ScreenDatabase get() = ScreenDatabase(store)

    /** The display config stored for [vmId], null when none is. */
    suspend fun findScreen(vmId: Int): VmDisplayConfig? = store.configFor(store.dataStore.data.first(), vmId)
}

class ScreenDatabase(private val store: DisplayConfigStore) {
    /** One value on each change of the store. */
    fun invalidations(): Flow<Unit> = store.dataStore.data.map { }
}

val SolvoZaRepository.screenDao: ScreenDao get() = ScreenDao(displayConfigs)

/** The VM's display: the stored [screen], else the instance's own config (the order resolveRequestedOrientation reads). */
fun VmRepository.observeDisplay(vmId: Int, screen: VmDisplayConfig?): Flow<VmDisplayConfig?> =
    if (screen != null) flowOf(screen) else vmInstance(vmId).map { it?.displayConfig }

/** The VM devices are the repository's instances. */
val SolvoZaSurface.deviceRepository: VmRepository get() = vmRepository

fun VmRepository.observeDevice(vmId: Int): Flow<VmInstance> = vmInstance(vmId).filterNotNull()

val VmInstance.isLandscape: Boolean get() = displayConfig.let { it != null && it.width > it.height }

/** The per-VM settings store: its flag is the rotation lock (RestoreCoordinator writes it with setRemoteFlag). */
val VmRepository.settings: VmDataStoreRepository get() = screenRepository.savedScreens

fun VmDataStoreRepository.observe(vmId: Int): Flow<Any?> = observeKey(vmId) as Flow<Any?>

/** A VM with no stored flag is not locked (RestoreCoordinator writes a missing configuration as false). */
val SolvoZaSurface.isRotationLocked: Boolean get() = false

/** The [key] setting as a Boolean; a missing or unreadable value is [fallback]'s. */
fun withSettingFallback(setting: Flow<Any?>, key: String, fallback: () -> Boolean): Flow<Boolean> =
    setting.map { it as? Boolean ?: fallback() }.catch { error ->
        VMOSLogger.wt("SolvoZaSurface", "setting %s unreadable, using its fallback", key, error)
        emit(fallback())
    }

/** A new stored display goes into the screen's state (SolvoZaCollector kind 0). */
suspend fun SolvoZaSurface.onScreenChanged(display: VmDisplayConfig?) {
    if (display != null) SolvoZaCollector(this, 0).emit(display)
}

/**
 * The rotation lock (first) as the entry rotation takes it, the suppressed flag of the display's rule (eventQueue):
 * a locked screen does not follow the guest and undoes a rotation it applied, keeping the VM device's own orientation
 * (second, which its display config already gives); unlocked, the guest's rotation turns it.
 */
fun SolvoZaSurface.onRotationChanged(change: Pair<Boolean, Boolean>) {
    eventQueue.consumeRotation(change.first, null)?.let { setRotation(it) }
}

fun SolvoZaSurface.onVmError(vmId: Int, error: Throwable) {
    VMOSLogger.wt("SolvoZaSurface", "vm observation failed vmId=%s", vmId, error)
}

/** The VM's state goes into the screen's state of the VM shown and its session's; a running VM's volume is read again. */
fun SolvoZaSurface.onVmChanged(vmId: Int, state: VmState) {
    if (vmId != currentVmId) return
    uiState.update { it.copy(vmState = state) }
    val session = session ?: return
    session.stateFlow.update { it.copy(status = state, displaySize = uiState.value.display, rotation = uiState.value.rotationDegrees) }
    if (state == VmState.RUNNING) session.syncVolume()
}
