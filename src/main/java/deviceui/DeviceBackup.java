package deviceui;

/** The device action "back up the device", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceBackup {
    public static final DeviceBackup INSTANCE = new DeviceBackup();

    private DeviceBackup() {
    }
}
