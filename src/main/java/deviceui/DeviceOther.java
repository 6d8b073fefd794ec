package deviceui;

/** The device action "any other device action", one fixed value that galronix.ui.ScreenSelector sends. */
public final class DeviceOther {
    public static final DeviceOther INSTANCE = new DeviceOther();

    private DeviceOther() {
    }
}
