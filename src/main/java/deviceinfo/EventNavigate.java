package deviceinfo;

/** The device-info event that opens the device route from the page. */
public final class EventNavigate implements DeviceInfoEvent {
    public static final EventNavigate INSTANCE = new EventNavigate();

    private EventNavigate() {
    }
}
