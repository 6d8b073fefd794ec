package keys

import device.profile.BuiltinProfile
import device.profile.CatalogModelProfile
import device.profile.CustomModelProfile
import device.profile.DeviceInfo

/** The key a device profile's plugin list is kept under: the catalog profile id, or brand and model of a typed one; empty for the ROM's own. */
object DeviceKeys {
    @JvmStatic
    fun keyOf(device: DeviceInfo): String = when (val model = device.model) {
        is CatalogModelProfile -> model.profileId
        is CustomModelProfile -> "${model.brand.orEmpty()}/${model.model.orEmpty()}"
        BuiltinProfile, null -> ""
    }
}
