package deviceui;

/** The device action "stop the device", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceStop {
    public static final DeviceStop INSTANCE = new DeviceStop();

    private DeviceStop() {
    }
}
