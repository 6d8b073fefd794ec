package app.home.screen

import androidx.compose.ui.unit.IntSize
import app.evnoto.EvnoToUiState
import app.evnoto.LocationMapSelection
import app.solvoza.SolvoZaUiState
import app.vm.model.VmState
import device.profile.DeviceInfo

// The names AppUtils.kt reads other parts' state by.

/** The display screen's VM runs. */
val SolvoZaUiState.isRunning: Boolean get() = status == VmState.RUNNING

/** The VM's display size in pixels (0 x 0 before it is known). */
val SolvoZaUiState.displaySize: IntSize get() = display?.let { IntSize(it.widthPx, it.heightPx) } ?: IntSize.Zero

/** The display's rotation in degrees. */
val SolvoZaUiState.rotation: Int get() = rotationDegrees

/** Whether the status label shows a dot: while the VM runs or a step on it is under way. */
fun VmState.hasDot(): Boolean = isRunning || isTransitional

/** The VM's SIM as the device-info texts read it. */
class SimCard(@JvmField val mccMnc: String)

/** The SIM of this device profile: its carrier's MCC/MNC code. */
val DeviceInfo.sim: SimCard get() = SimCard(carrier?.code.orEmpty())

/** The map picker applies the picked point. */
val EvnoToUiState.isApplying: Boolean get() = applying

/** The map's load state. */
val EvnoToUiState.mapStatus get() = mapState

/** The map's provider. */
val EvnoToUiState.provider get() = mapProvider

/** The pick is rounded to few decimal places. */
val LocationMapSelection.isLowPrecision: Boolean get() = lowPrecision

/** The VM's settings are still being read. */
val synotix.SynoTixUiState.isLoading: Boolean get() = loading

/** A step on the VM is under way (deleting it, or a restart it waits for), so its settings can't change. */
val synotix.SynoTixUiState.isBusy: Boolean get() = deleting || restartPending

/** The unsaved settings changes, whose device-info part the device-info entry marks. */
val synotix.SynoTixUiState.deviceInfoDraft: vm.settings.SynoTixChanges get() = changes

/** The device-info fields changed and not saved yet. */
val vm.settings.SynoTixChanges.pendingChanges: Set<*> get() = deviceInfo

/** The background checks' state, read on the repository's dispatcher (its device probe). */
suspend fun app.vm2.ActivationRepo.getActivationStatus(): app.vm.model.ActivationState =
    kotlinx.coroutines.withContext(dispatcher) { app.activation.ActivationLoadTask(this@getActivationStatus, null).invoke(this) }

/** A backups read's state under the name the mine screen's sync calls it by. */
typealias BackupTaskState = BackupReadState
