package app.device.ui

import device.profile.CountryEntry
import device.profile.DeviceCatalog
import device.profile.DeviceFormatRule
import device.profile.DeviceProfileUtils

/** The device-info editor's checks of a custom entry's two text fields (the first rule broken, or null). */
object DeviceInfoValidation {
    @JvmStatic
    fun findCountry(catalog: DeviceCatalog, iso: String?): CountryEntry? =
        catalog.countries.firstOrNull { it.iso.equals(iso, ignoreCase = true) }

    @JvmStatic
    fun validateCarrier(name: String, code: String): DeviceFormatRule? = when {
        name.isBlank() -> DeviceFormatRule.NON_BLANK_CARRIER
        !Regex("[0-9]{5,6}").matches(code) -> DeviceFormatRule.MCC_MNC_RULE
        else -> null
    }

    @JvmStatic
    fun validateCountry(iso: String): DeviceFormatRule? =
        if (DeviceProfileUtils.countryCodePattern.matches(iso)) null else DeviceFormatRule.COUNTRY_ISO

    @JvmStatic
    fun validateGpu(vendor: String, renderer: String): DeviceFormatRule? = when {
        vendor.isBlank() || renderer.isBlank() -> DeviceFormatRule.NON_BLANK_GPU
        vendor.contains('|') || renderer.contains('|') -> DeviceFormatRule.GPU_PAIR_SPLIT
        else -> null
    }

    @JvmStatic
    fun validateModel(brand: String, model: String): DeviceFormatRule? = when {
        brand.isBlank() -> DeviceFormatRule.NON_BLANK_PLATFORM
        brand.contains('|') || model.contains('|') -> DeviceFormatRule.PLATFORM_MODEL_SPLIT
        else -> null
    }
}
