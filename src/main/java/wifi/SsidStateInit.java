package wifi;

import androidx.compose.runtime.SnapshotStateKt;

import device.profile.DeviceInfo;

import kotlin.jvm.functions.Function0;

/**
 * The first values of the Wi-Fi section's saved states: kind 2 whether the custom name editor is open
 * (closed, so the choices show first), kind 3 the editor's text (the VM's current name, or empty).
 */
public final class SsidStateInit implements Function0<Object> {
    public final DeviceInfo wifi;
    public final int kind;

    public SsidStateInit(DeviceInfo wifi, int kind) {
        this.wifi = wifi;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
        String current = wifi.wifiSsid;
        return SnapshotStateKt.mutableStateOf(current == null ? "" : current, SnapshotStateKt.structuralEqualityPolicy());
    }
}
