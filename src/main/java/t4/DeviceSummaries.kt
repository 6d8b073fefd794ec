package t4

import device.profile.DeviceCatalog
import device.profile.DeviceInfo
import device.profile.DeviceProfileCatalog
import device.profile.DeviceProfileEntry

/** The device models of a catalog, as a VM's profile names them (none for a catalog that lists none). */
val DeviceCatalog.profiles: List<DeviceProfileEntry>
    get() = (this as? DeviceProfileCatalog)?.profiles ?: emptyList()

/** The detail line of a VM's device summary: its IMEI. */
val DeviceInfo.details: String?
    get() = imei

/** A custom model may have no model name: it is then named from its market name and brand alone. */
@JvmName("formatDeviceNameOfCustom")
fun formatDeviceName(model: String?, marketName: String?, brand: String?): String = formatDeviceName(model ?: "", marketName, brand)
