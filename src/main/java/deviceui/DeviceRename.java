package deviceui;

/** The device action "rename the device", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceRename {
    public static final DeviceRename INSTANCE = new DeviceRename();

    private DeviceRename() {
    }
}
