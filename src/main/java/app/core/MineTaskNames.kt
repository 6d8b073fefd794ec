package app.core

import app.device.ui.DeviceInfoKey
import app.device.ui.DeviceInfoUiState
import app.vm2.VmDeviceInfoProvider

// The members MineTaskContinuation's kind 5 reads.

/** The row's key: the sheet it opens. */
internal val DeviceInfoUiState.key: DeviceInfoKey? get() = sheet

/** What formats the copied text: the device info provider itself. */
internal val VmDeviceInfoProvider.formatter: Any get() = this
