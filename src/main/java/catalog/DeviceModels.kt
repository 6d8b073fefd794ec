package catalog

import device.profile.CatalogModelProfile
import device.profile.DeviceCatalog
import device.profile.DeviceInfo

/** A catalog device model's GPU strings. */
class CatalogModel(@JvmField val gpuVendor: String, @JvmField val gpuRenderer: String)

/** A catalog that looks its models up by profile id. */
interface DeviceModelIndex : DeviceCatalog {
    fun model(profileId: String): CatalogModel?
}

/** The catalog model that [info]'s profile names, or null for a built-in or custom model. */
fun findModel(info: DeviceInfo, catalog: DeviceCatalog): CatalogModel? {
    val profile = info.model as? CatalogModelProfile ?: return null
    return (catalog as? DeviceModelIndex)?.model(profile.profileId)
}
