package app.device.ui

/** The host's Wi-Fi SSID was read for the Wi-Fi name sheet (VmReadyTask); the page takes it as the VM's Wi-Fi name. */
object SsidLoaded : DeviceInfoSelection
