package deviceui;

/** The device action "delete the device", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceDelete {
    public static final DeviceDelete INSTANCE = new DeviceDelete();

    private DeviceDelete() {
    }
}
