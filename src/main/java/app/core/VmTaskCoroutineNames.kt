package app.core

import app.backup2.HostBackupCatalog
import app.concurrent.DortaRioController
import app.home.screen.UserSettings
import app.sync.DataStoreHolder
import app.ui3.UiMessage
import app.vm.model.VmInstance
import app.vm2.PrefsSizeStore
import app.vm2.VmRepository
import app.vmdetail.TransientState
import app.vmdetail.VmDetailViewModel
import app.vmdetail.VmRenameState
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import obvaza.HostEnvironment

// The members VmTaskCoroutine's kinds read, under the names it reads them by.

/** Holds the animation state a kind-0 task settles (c). */
class l1_2(@JvmField val c: Any?)

/** The crash-alert session's VM repository (kind 1). */
val DortaRioController.repository: VmRepository get() = machines

/** The preferences store behind the size preferences. */
val PrefsSizeStore.dataStore: DataStoreHolder get() = prefs.dataStore

/** The crash-alert switch of the app's preferences, as the crash-alert sync follows it. */
val DataStoreHolder.changes: Flow<Boolean> get() = UserSettings(this).crashAlert

/** The preferences as they change. */
val DataStoreHolder.values: Flow<Preferences> get() = flow()

/** The preferences as they change. */
val DataStoreHolder.updates: Flow<Preferences> get() = flow()

/** The VM records: the engine's instance list. */
val VmRepository.vmDao: HostEnvironment get() = lifecycle

/** Every VM record, as the engine lists them. */
fun HostEnvironment.observeAll(): Flow<List<VmInstance>> = observeEvents()

/** The dispatcher the host backup scan runs on. */
val HostBackupCatalog.ioDispatcher: CoroutineDispatcher get() = dispatcher

/** The detail screen's repository. */
val VmDetailViewModel.repository: VmRepository get() = vmRepository

/** The detail screen's transient state (rename dialog, message). */
@Suppress("UNCHECKED_CAST")
val VmDetailViewModel.uiState: MutableStateFlow<Any?> get() = transientState as MutableStateFlow<Any?>

/** This state with the rename dialog and the message replaced; the other fields kept. */
fun TransientState.copy(renameDialog: VmRenameState? = rename, message: UiMessage? = this.message): TransientState =
    // 246 keeps busy, shuttingDown, actionProgress, upgradingUpdate, upgraded and confirmingKey.
    TransientState.copy(this, renameDialog, false, false, message, null, null, null, null, 246)

/** The display screen's view model, whose surface a restart (kind 3) takes off first. */
fun com.galtator.plus.feature.solvoza.SolvoZaActivity.screenSurface(): app.solvoza.SolvoZaSurface = screenModel

/** Takes the VM off the screen's surface (its session's detach). */
suspend fun app.solvoza.SolvoZaSurface.detach() {
    session?.detach()
}

/** The release build's name of ViewModelStore.clear: the activity's view models are cleared before it is recreated. */
fun androidx.lifecycle.ViewModelStore.a() = clear()

/** The feedback screen's report storage, whose abandoned reports the cleanup (kind 18) removes. */
val app.feedback.ReportViewModel.reportStore: app.feedback.ReportStorage get() = repository.storage

/** The display screen's preferences, which the loader was made with (kind 4). */
val app.solvoza.AssetStreamLoader.preferences: app.vm2.PrefsSizeStore get() = listener as app.vm2.PrefsSizeStore

/** The getter the floating-ball flag falls back on while the preference is unset (kind 4). */
val app.solvoza.AssetStreamLoader.propertyGetter: Any? get() = enabledProvider

/** This form with the device fields replaced (kind 20). */
fun app.vmcreate.CreateForm.copy(deviceForm: deviceform.DeviceForm): app.vmcreate.CreateForm = withDeviceForm(deviceForm)

/** This device-info state with the host GPU replaced, every other field kept (mask: all bits but hostGpu's 0x20; last kind). */
fun app.device.ui.DeviceInfoUiState.copy(hostGpu: Any?): app.device.ui.DeviceInfoUiState =
    app.device.ui.DeviceInfoUiState.copy(this, null, null, hostGpu as Pair<*, *>?, false, null, null, null, null, null, null, false, 0x20.inv())
