package deviceui;

/** The device action "upgrade the device's system image", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceUpgrade {
    public static final DeviceUpgrade INSTANCE = new DeviceUpgrade();

    private DeviceUpgrade() {
    }
}
