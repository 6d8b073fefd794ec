@file:JvmName("VmCapabilitiesNamed")

package app.vm.model

/**
 * Capabilities from the switches the config repository names (VmConfigRepository.observeCapabilities,
 * with no stored settings): root, adb, and the camera, location ([gps]) and cellular ([modem])
 * sharing; the rest keeps [VmCapabilities.DEFAULT]'s values, logcat off. [gms] and [virtualGps]
 * have no field in this model.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VmCapabilities(
    userRoot: Boolean,
    adb: Boolean,
    modem: Boolean,
    camera: Boolean,
    gps: Boolean,
    gms: Boolean,
    virtualGps: Boolean,
    proxy: NetworkProxy,
): VmCapabilities {
    val base = VmCapabilities.DEFAULT
    // Mask 0x7f4 keeps every sharing switch of DEFAULT except camera (0x1), location (0x2) and cellular (0x8).
    val sharing = DeviceSharing.copy(base.sharing, camera, gps, false, modem, false, false, false, false, false, null, 0x7f4)
    return VmCapabilities(sharing, base.appearance, proxy, userRoot, false, adb)
}
