package support

import device.profile.DeviceCatalog
import device.profile.DeviceInfo
import t4.toSummary

/** The device a VM's settings pick, as the settings screen shows it: its model's name from [catalog] and its details. */
object DeviceResolver {
    @JvmStatic
    fun resolve(selection: DeviceInfo, catalog: DeviceCatalog) = selection.toSummary(catalog)
}
