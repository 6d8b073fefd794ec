package deviceui;

/** The device action "reboot the device", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceReboot {
    public static final DeviceReboot INSTANCE = new DeviceReboot();

    private DeviceReboot() {
    }
}
