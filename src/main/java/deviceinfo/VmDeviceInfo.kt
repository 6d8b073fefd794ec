package deviceinfo

/** The device-info page's view model and state under the names VmTaskCoroutine's last kind reads them by. */
typealias VmDeviceInfoViewModel = app.deviceinfo.DeviceInfoViewModel

typealias VmDeviceInfoUiState = app.device.ui.DeviceInfoUiState

