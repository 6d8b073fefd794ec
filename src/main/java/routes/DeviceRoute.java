package routes;

/** The VM detail's device-info destination, as the device-info page's navigate event hands it on (app.floatwindow.ComposeLambda kind 14). */
public final class DeviceRoute {
    public static final DeviceRoute INSTANCE = new DeviceRoute();

    private DeviceRoute() {
    }
}
