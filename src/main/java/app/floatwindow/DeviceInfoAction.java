package app.floatwindow;

/** The overlay window kinds under the name the picture animation reads the picture's by (FloatItemType). */
public final class DeviceInfoAction {
    public static final FloatItemType PICTURE = FloatItemType.PICTURE;

    private DeviceInfoAction() {
    }
}
