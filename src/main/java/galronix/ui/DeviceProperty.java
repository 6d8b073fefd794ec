package galronix.ui;

/**
 * The apps screen's waiting content (AppsComposables.waitingScreen: a spinner with the query-waiting text), which its
 * loading content gives way to when loading lasts (GalroNixContent hands it to s8.y0_2.g).
 */
public final class DeviceProperty implements ya.e_2 {
    public static final DeviceProperty INSTANCE = new DeviceProperty();

    private DeviceProperty() {
    }

    @Override
    public Object n(Object composer, Object changed) {
        return AppsComposables.waitingScreen.invoke(composer, changed);
    }
}
