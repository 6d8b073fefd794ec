package deviceui;

/** The device action "open the device's settings", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceSettings {
    public static final DeviceSettings INSTANCE = new DeviceSettings();

    private DeviceSettings() {
    }
}
