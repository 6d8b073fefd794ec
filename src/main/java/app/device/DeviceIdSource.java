package app.device;

import android.content.Context;

import com.tendcloud.tenddata.TalkingDataSDK;

/** Source of the analytics device id that the main process's event queue reports. */
public final class DeviceIdSource {
    public static final DeviceIdSource INSTANCE = new DeviceIdSource();

    private DeviceIdSource() {
    }

    public final String deviceId(Context context) {
        return TalkingDataSDK.getDeviceId(context);
    }
}
