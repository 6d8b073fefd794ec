package device.profile

/** One device model of the catalog: the id a VM's profile names it by ([CatalogModelProfile.profileId]) and its names. */
class DeviceProfileEntry(
    @JvmField val id: String,
    @JvmField val model: String,
    @JvmField val marketName: String?,
    @JvmField val brand: String?,
)

/** A catalog that lists its device models. */
interface DeviceProfileCatalog : DeviceCatalog {
    val profiles: List<DeviceProfileEntry>
}
