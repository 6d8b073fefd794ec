package deviceinfo

/** The device profile's mobile network type under the name the device-info labels use. */
typealias NetworkType = app.device.profile.NetworkType
