package app.device.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A device-info field that has its own editing sheet; the Wi-Fi name and address sheets can take
 * their value from the host's Wi-Fi.
 */
public enum DeviceInfoKey {
    WIFI_SSID,
    WIFI_IP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
