package deviceinfo;

/** The device-info event that dismisses the page's message. */
public final class EventDismiss implements DeviceInfoEvent {
    public static final EventDismiss INSTANCE = new EventDismiss();

    private EventDismiss() {
    }
}
