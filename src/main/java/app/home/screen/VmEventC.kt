package app.home.screen

import app.update.AppUpdate
import app.update.UpdateStatus
import app.vm.model.VmTaskQueue
import app.vm.setup.ThemeMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Where each of the "mine" screen's sources lands in its state (PreferenceLoader's jobs, by [index]):
 * 0 the theme mode, 1 the floating ball switch, 2 the crash alert switch, 3 the update check's status,
 * 4 an update found, 5 the task queue.
 */
class VmEventC(private val prefs: DeviceSettingsViewModel, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        prefs.uiState.update { state ->
            when (index) {
                0 -> state.copy(themeMode = value as ThemeMode)
                1 -> state.copy(floatingBallEnabled = value as Boolean)
                2 -> state.copy(crashAlertsEnabled = value as Boolean)
                3 -> state.copy(updateStatus = value as UpdateStatus)
                4 -> state.copy(appUpdate = value as AppUpdate?)
                else -> state.copy(taskState = value as VmTaskQueue)
            }
        }
    }
}
