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

/** What the host must still grant for the SSID: the runtime permission, else location switched on in the settings, else nothing. */
val WifiSsidHostRequirements.requiredPermission: app.permission2.PermissionKind
    get() = when {
        !permissionGranted -> app.permission2.PermissionKind.RUNTIME
        locationEnabled == false -> app.permission2.PermissionKind.SETTINGS
        else -> app.permission2.PermissionKind.NONE
    }
