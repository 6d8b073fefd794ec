package deviceinfo;

/** An event of the device-info page; the page handles refresh and navigation, DeviceInfoViewModel the rest. */
public interface DeviceInfoEvent {
}
