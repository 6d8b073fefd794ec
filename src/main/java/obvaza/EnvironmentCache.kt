package obvaza

/** The host's values a VM's device identity follows (its Wi-Fi name and address), read once for a refresh of the identity. */
class EnvironmentCache(@JvmField val wifiSsid: String?, @JvmField val wifiIp: String?)
