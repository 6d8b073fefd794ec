package extrasections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.device.ui.DeviceInfoScreen
import app.device.ui.DeviceInfoUiState
import device.profile.DeviceProperty

/** The device-info sheet of the phone's own numbers: IMEI, serial and phone number, each opened for its edit. */
@Composable
fun ExtraSection(state: DeviceInfoUiState, onEvent: (Any?) -> Any?, modifier: Modifier, footer: (@Composable () -> Unit)?) {
    val info = state.info ?: return
    Column(modifier.fillMaxWidth()) {
        for (property in listOf(DeviceProperty.Imei, DeviceProperty.Serial, DeviceProperty.Phone)) {
            DeviceInfoScreen.deviceInfoEntry(info, state, property, null, onEvent, state.editable, state.edit?.field == property)
        }
        footer?.invoke()
    }
}
