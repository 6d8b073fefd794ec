package deviceinfo;

/** The device-info event of the page's save button (app.device.ui.DeviceInfoAction): the view model saves the edited identity. */
public final class EventSave implements DeviceInfoEvent {
    public static final EventSave INSTANCE = new EventSave();

    private EventSave() {
    }
}
