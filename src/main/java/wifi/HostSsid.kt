package wifi

import androidx.compose.runtime.MutableState
import app.device.ui.WifiSsidHostRequirements
import app.diagnostics.FailureLogCollector
import com.galtator.sdk.VMOSAppContext
import device.profile.SsidUtils

/**
 * Reads the host's Wi-Fi SSID into [ssid] once the host meets what it needs ([requirements], read
 * fresh from [requirementsProvider]); an unreadable SSID clears it and sets [ssidError].
 */
fun loadHostSsid(
    requirementsProvider: MutableState<() -> WifiSsidHostRequirements>,
    requirements: MutableState<WifiSsidHostRequirements>,
    ssid: MutableState<String?>,
    ssidError: MutableState<String?>,
) {
    val current = requirementsProvider.value()
    requirements.value = current
    if (!current.permissionGranted || current.locationEnabled == false || current.wifiConnected == false) {
        ssid.value = null
        ssidError.value = "host wifi ssid unavailable"
        return
    }
    val read = SsidUtils.cleanSsid(FailureLogCollector(VMOSAppContext.getContext()).hostWifiSsid())
    ssid.value = read
    ssidError.value = if (read.isNullOrEmpty()) "host wifi ssid unavailable" else null
}
