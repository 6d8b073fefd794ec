package app.device.ui

/**
 * What the host needs before its Wi-Fi SSID can be read: the fine-location permission, location
 * switched on and a completed Wi-Fi association. A null state is unknown, which is not false.
 */
data class WifiSsidHostRequirements(
    val permissionGranted: Boolean,
    val locationEnabled: Boolean?,
    val wifiConnected: Boolean?,
)
