package app.device.ui;

import org.jetbrains.annotations.NotNull;

import za.j_2;

/**
 * Selection holding a Wi-Fi network name; equality and hash follow value alone, so equal names
 * give equal selections.
 */
public final class SelectWifiSsid implements DeviceInfoSelection {
    public final String value;

    public SelectWifiSsid(@NotNull String value) {
        j_2.g(value, "value");
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SelectWifiSsid)) {
                return false;
            } else {
                SelectWifiSsid that = (SelectWifiSsid) other;
                if (!j_2.b(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        // Matches equals, which looks only at value.
        return this.value.hashCode();
    }

    @NotNull
    public String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.k("SelectWifiSsid(value=", this.value, ")");
    }
}
