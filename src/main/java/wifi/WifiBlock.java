package wifi;

/** What keeps the host's Wi-Fi name from being read: the location permission, location switched off, no Wi-Fi, or unknown. */
public enum WifiBlock {
    PERMISSION,
    LOCATION_OFF,
    WIFI_DISCONNECTED,
    UNAVAILABLE
}
