package app.device.ui;

/** An edit of the device-info editor (model, GPU, network, Wi-Fi SSID and IP, language, a field of the draft). */
public interface DeviceInfoSelection extends DeviceInfoEvent {
}
