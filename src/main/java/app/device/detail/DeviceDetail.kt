package app.device.detail

import app.device.ui.DeviceInfoUiState
import kotlinx.coroutines.flow.MutableStateFlow

// The device detail page's names as app/core/MineTaskContinuation.kt kind 5 (the host SSID read
// into the page's Wi-Fi row) reads them.

/** The page's view model: its state (a [DeviceDetailUiState]) and the newest SSID request. */
interface DeviceDetailViewModel {
    val uiState: MutableStateFlow<Any?>
    val ssidRequestId: Long
}

/** Where a detail page's rows come from. */
interface DeviceDetailSource

/** A source whose row carries an extra control (a [app.device.ui.SwitchExtra]). */
interface ExtraDetailSource : DeviceDetailSource {
    val extra: Any?
}

/** The page's state: the device info row it shows. */
class DeviceDetailUiState(@JvmField val infoRow: DeviceInfoUiState) {
    companion object {
        /** The state with the fields given; of them the page holds only its info row, which a given row replaces. */
        @JvmStatic
        fun copyWith(state: DeviceDetailUiState, vararg values: Any?): DeviceDetailUiState =
            values.firstOrNull { it is DeviceInfoUiState }?.let { DeviceDetailUiState(it as DeviceInfoUiState) } ?: state
    }
}
