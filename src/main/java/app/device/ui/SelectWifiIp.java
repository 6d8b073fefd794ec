package app.device.ui;

import org.jetbrains.annotations.NotNull;

import za.j_2;

/**
 * Selection holding a Wi-Fi IP as plain text; equality and hash follow value alone.
 */
public final class SelectWifiIp implements DeviceInfoSelection {
    public final String value;

    public SelectWifiIp(@NotNull String value) {
        j_2.g(value, "value");
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SelectWifiIp)) {
            return false;
        }

        SelectWifiIp that = (SelectWifiIp) other;
        if (!j_2.b(this.value, that.value)) {
            return false;
        }
        return true;

    }

    public int hashCode() {
        // Matches equals, which looks only at value.
        return this.value.hashCode();
    }

    @NotNull
    public String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.k("SelectWifiIp(value=", this.value, ")");
    }
}
