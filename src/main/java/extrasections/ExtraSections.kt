package extrasections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device.ui.DeviceInfoScreen
import app.device.ui.DeviceInfoUiState
import app.device.ui.SelectLanguageFollowHost
import com.galtator.gcb.R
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

/** The language section's switch: whether the VM follows the host's language. */
@Composable
fun LanguageFollowHostRow(followHost: Boolean, onEvent: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.core_ui_deviceinfo_language_follow_host), Modifier.weight(1f))
        Switch(followHost, { onEvent(SelectLanguageFollowHost(it)) }, Modifier.testTag("deviceinfo.language.follow_host"))
    }
}
