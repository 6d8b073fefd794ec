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
        // Compose hands in its own composer; the app's composables take it wrapped.
        return AppsComposables.waitingScreen.invoke(v0.f0_2.w(composer), changed);
    }
}
