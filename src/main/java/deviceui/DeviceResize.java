package deviceui;

/** The device action "resize the device's storage", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceResize {
    public static final DeviceResize INSTANCE = new DeviceResize();

    private DeviceResize() {
    }
}
