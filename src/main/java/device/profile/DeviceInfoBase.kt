package device.profile

/** The model a VM's device profile reports (DeviceInfo.model): built in, from the catalog, or custom. */
sealed interface DeviceInfoBase

/** The model that the ROM itself reports. */
data object BuiltinProfile : DeviceInfoBase

/** A model of the device catalog, named by its profile id. */
data class CatalogModelProfile(@JvmField val profileId: String) : DeviceInfoBase

/** A model the user typed: brand, model and the name shown for it (its market name). */
data class CustomModelProfile(
    @JvmField val brand: String?,
    @JvmField val model: String?,
    @JvmField val displayName: String?,
) : DeviceInfoBase {
    /** The shown name, as the summary and the sync task read it. */
    val marketName: String? get() = displayName
    val detail: String? get() = displayName
}
