package deviceform

/** The device fields a new VM starts from (VmTaskCoroutine kind 20 loads them into the create form). */
data class DeviceForm(
    val deviceProfile: Any? = null,
    val hardwareSpec: Any? = null,
    val screenSize: Any? = null,
)
