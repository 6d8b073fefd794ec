package app.device;

import android.content.Context;

/**
 * Reads the host device's own values for the VM device profiles; the component builds it from the
 * application context (binding 37) and hands it to VmDeviceInfoProvider.
 */
public final class DeviceInfoReader {
    public final Context context;

    public DeviceInfoReader(Context context) {
        this.context = context;
    }
}
