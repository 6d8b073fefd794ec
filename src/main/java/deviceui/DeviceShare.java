package deviceui;

/** The device action "share the device", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceShare {
    public static final DeviceShare INSTANCE = new DeviceShare();

    private DeviceShare() {
    }
}
