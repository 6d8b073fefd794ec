package deviceui;

/** The device action "refresh the device's details", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceRefresh {
    public static final DeviceRefresh INSTANCE = new DeviceRefresh();

    private DeviceRefresh() {
    }
}
