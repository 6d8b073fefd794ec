package app.device.ui;

/** The device-info page's event under the name the create form's wrapper (app.vmcreate.DeviceInfo) uses. */
public interface DeviceInfoEvent extends deviceinfo.DeviceInfoEvent {
}
