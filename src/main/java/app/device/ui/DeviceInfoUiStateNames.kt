package app.device.ui

import app.ui3.UiMessage

/** The open sheet's key, under the name the host SSID read compares it by. */
val DeviceInfoUiState.selectedKey: DeviceInfoKey? get() = sheet

/** The copy the Kotlin callers make (the host SSID read, a message). */
fun DeviceInfoUiState.copy(hostWifiSsid: String? = this.hostWifiSsid, message: UiMessage? = this.message): DeviceInfoUiState =
    DeviceInfoUiState(
        loading, readFailed, info, changed, catalog, hostGpu, status, restartPending, machineName, edit, sheet, sheetIssue,
        message, hostWifiSsid, hostWifiIp, countryReturnsToCarrier
    )
