@file:Suppress("UNCHECKED_CAST")

@file:JvmName("MineNames")

package app.home.screen

import app.cursor.AppPreferenceKeys
import app.update.AppUpdate
import app.update.UpdateStatus
import app.vm.model.StorageUsageSnapshot
import app.vm.model.VmTaskQueue
import app.vm.setup.ThemeMode
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

// The mine tab's view model (DeviceSettingsViewModel) under the names its loaders and tasks give it and its
// parts: the preference, update and task collectors (VmEventC), their read-failure handler (ControllerState),
// the status-loading switch (MappedFlow 0 over the state's stream) and the stored switches' repository.

/** The mine tab's view model, as its save task names it. */
typealias MineViewModel = DeviceSettingsViewModel

/** The number of the newest save request; a failure of an older one leaves the state alone. */
val DeviceSettingsViewModel.saveRequestId: Long get() = requestCounter

/** The mine state as a flow. */
fun <T> MutableStateFlow<T>.stream(): Flow<T> = this

/** Collects this flow into [collector] (the release build's name of collect). */
@Suppress("UNCHECKED_CAST")
suspend fun Flow<*>.a(collector: FlowCollector<Any?>) = (this as Flow<Any?>).collect(collector)

/** The derived status loads, as the status collection reads them. */
val DeviceSettingsViewModel.settingsFlow: Flow<Any?> get() = derivedState as Flow<Any?>

/**
 * A preference read failed: the failure is logged under [message] and the mine state keeps what it shows.
 * Cancellation is passed on.
 */
class ControllerState(
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (error is CancellationException) throw error
        VMOSLogger.wt("MineViewModel", message, error)
    }
}

/**
 * Writes one source's values into the mine state: 0 the theme, 1 the floating ball switch, 2 the crash-alert
 * switch, 3 the latest app update, 4 the update check's status, 5 the task queue, 6 a storage overview (null
 * when its read failed). derivedState (MineChecksRefresh) writes its checks into the state itself and emits none.
 */
class VmEventC(private val viewModel: DeviceSettingsViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.uiState.update { state ->
            when (kind) {
                0 -> state.copy(themeMode = value as ThemeMode)
                1 -> state.copy(floatingBallEnabled = value as Boolean)
                2 -> state.copy(crashAlertsEnabled = value as Boolean)
                3 -> state.copy(appUpdate = value as AppUpdate?)
                4 -> state.copy(updateStatus = value as UpdateStatus)
                6 -> state.copy(isStorageLoading = false, storageFailed = value == null, storage = value as StorageUsageSnapshot?)
                else -> state.copy(taskState = value as VmTaskQueue)
            }
        }
    }
}

/** The mine tab's status collection (kind 6 of [VmEventC]), as the loading switch names it. */
typealias SettingsCollector = VmEventC

/** Mode 0: whether any of the mine tab's checks (activation, battery optimization, storage) is loading. */
class MappedFlow(private val source: Flow<MineUiState>, private val mode: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        check(mode == 0) { "MappedFlow mode $mode" }
        source.map { it.isActivationLoading || it.isBatteryOptimizationLoading || it.isStorageLoading }.collect(collector)
    }
}

/** The mine tab's stored switches: crash alerts (setEnabled) and the floating ball (setRecoverable). */
class MineSettingsRepository(private val viewModel: DeviceSettingsViewModel) {
    suspend fun setEnabled(value: Boolean) {
        viewModel.preferencesRepository.prefs.dataStore.edit { it[AppPreferenceKeys.crashAlertsEnabled as androidx.datastore.preferences.core.Preferences.Key<Boolean>] = value }
    }

    suspend fun setRecoverable(value: Boolean) {
        viewModel.preferencesRepository.prefs.dataStore.edit { it[AppPreferenceKeys.floatingBallEnabled as androidx.datastore.preferences.core.Preferences.Key<Boolean>] = value }
    }
}

/** The repository the switches' save tasks write through. */
val DeviceSettingsViewModel.settingsRepository: MineSettingsRepository get() = MineSettingsRepository(this)
