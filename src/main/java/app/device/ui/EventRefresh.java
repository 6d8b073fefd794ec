package app.device.ui;

/** The device-info event that reloads the page (ComposeLambda kind 14 hands it to the page's refresh). */
public final class EventRefresh implements deviceinfo.DeviceInfoEvent {
    public static final EventRefresh INSTANCE = new EventRefresh();

    private EventRefresh() {
    }
}
