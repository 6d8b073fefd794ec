package app.device.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galtator.gcb.R

/**
 * The device-info editor's Wi-Fi IP sheet (DeviceInfoComposablesKt.sheetContent, key WIFI_IP): the address to
 * give the VM (confirming sends it as a SelectWifiIp), or the host's ([DeviceInfoUiState.hostWifiIp]) to follow, sent
 * as an empty SelectWifiIp.
 * A format issue of the last entry ([DeviceInfoUiState.sheetIssue]) is shown under the field.
 */
@Composable
fun WifiIpSheet(state: DeviceInfoUiState, onEvent: (Any?) -> Any?, modifier: Modifier?) {
    val text = remember { mutableStateOf("") }
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.core_ui_deviceinfo_field_wifi_ip), style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth().testTag("deviceinfo.wifi_ip.input"), singleLine = true)
        if (state.sheetIssue != null) {
            Text(stringResource(R.string.core_ui_deviceinfo_issue_wifi_ip), color = MaterialTheme.colorScheme.error)
        }
        val hostIp = state.hostWifiIp
        if (hostIp != null) {
            // An empty address is the host's: the VM follows the host's Wi-Fi IP.
            TextButton(onClick = { onEvent(SelectWifiIp("")) }, Modifier.testTag("deviceinfo.wifi_ip.follow_host")) {
                Text(stringResource(R.string.core_ui_deviceinfo_wifi_follow_host) + "  " + hostIp)
            }
        }
        Button(onClick = { onEvent(SelectWifiIp(text.value.trim())) }, Modifier.testTag("deviceinfo.wifi_ip.confirm")) {
            Text(stringResource(android.R.string.ok))
        }
    }
}
