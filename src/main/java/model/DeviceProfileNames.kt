package model

/** A VM's device profile, as coroutines/CoroutineTask.kt's device-keyed plugin list names it. */
typealias DeviceProfile = device.profile.DeviceInfo
