package app.device.ui;

/**
 * Asks the device-info editor to read the host's Wi-Fi name again (the Wi-Fi section's refresh,
 * ActionMapper kind 18), with the flag its caller hands in. Instances with the same flag are equal.
 */
public final class RefreshHostWifiSsid implements DeviceInfoSelection {
    public final boolean enabled;

    public RefreshHostWifiSsid(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RefreshHostWifiSsid && ((RefreshHostWifiSsid) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {
        return "RefreshHostWifiSsid(enabled=" + enabled + ")";
    }
}
