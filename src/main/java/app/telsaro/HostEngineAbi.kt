package app.telsaro

/** The native-library check as the VM repository names it: the same type as [obvaza.DeviceSettings]. */
typealias HostEngineAbi = obvaza.DeviceSettings
