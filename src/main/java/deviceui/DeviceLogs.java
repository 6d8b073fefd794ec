package deviceui;

/** The device action "open the device's logs", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceLogs {
    public static final DeviceLogs INSTANCE = new DeviceLogs();

    private DeviceLogs() {
    }
}
