package adb

/** The guest's ADB state as AdbWaitCoroutine polls it: a property reader and the enabled check. */
class AdbBridge(
    val properties: Any,
    val enabledCheck: Any,
)
