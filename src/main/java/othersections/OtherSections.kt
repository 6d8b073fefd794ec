package othersections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.device.ui.DeviceInfoScreen
import app.device.ui.DeviceInfoUiState
import device.profile.DeviceProperty

/** The device-info sheet of the SIM's numbers: ICCID and IMSI, each opened for its edit. */
@Composable
fun OtherSection(state: DeviceInfoUiState, onEvent: (Any?) -> Any?, modifier: Modifier) {
    val info = state.info ?: return
    Column(modifier.fillMaxWidth()) {
        for (property in listOf(DeviceProperty.Iccid, DeviceProperty.Imsi)) {
            DeviceInfoScreen.deviceInfoEntry(info, state, property, null, onEvent, state.editable, state.edit?.field == property)
        }
    }
}
