package device.profile

/** The format checks of a VM's device identity. */
object DeviceProfileUtils {
    /** A two-letter ISO 3166 country code. */
    @JvmField
    val countryCodePattern = Regex("[A-Z]{2}")

    private val macPattern = Regex("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")
    private val serialPattern = Regex("[0-9A-Za-z]{6,20}")
    private val mccMncPattern = Regex("[0-9]{5,6}")

    /**
     * The rules [info] breaks, in rule order. A phone number breaks its rule when blank or, where the caller hands the
     * provider's [phoneRules], when they take it for no number of the SIM's country.
     */
    @JvmStatic
    fun findFormatViolations(info: DeviceInfo, phoneRules: DeviceMatcher?): Set<DeviceFormatRule> {
        val found = LinkedHashSet<DeviceFormatRule>()
        val model = info.model
        if (model is CustomModelProfile && model.brand.isNullOrBlank()) found += DeviceFormatRule.NON_BLANK_PLATFORM
        if (info.gpu is CustomGpuProfile && (info.gpu.vendor.isNullOrBlank() || info.gpu.renderer.isNullOrBlank())) found += DeviceFormatRule.NON_BLANK_GPU
        if (info.wifiSsid != null && info.wifiSsid.isBlank()) found += DeviceFormatRule.NON_BLANK_WIFI_NAME
        for (mac in listOfNotNull(info.networkMac, info.wifiBssid)) macRules(mac)?.let { found += it }
        info.serial?.let { if (!serialPattern.matches(it)) found += DeviceFormatRule.SERIAL_RULE }
        info.imei?.let {
            if (it.length != 15 || !it.all(Char::isDigit)) found += DeviceFormatRule.IMEI_DIGITS
            else if (!luhn(it)) found += DeviceFormatRule.IMEI_LUHN
        }
        if (!countryCodePattern.matches(info.countryIso)) found += DeviceFormatRule.COUNTRY_ISO
        // An empty carrier is none picked yet (a new VM's, where the catalogue offers none for its country).
        info.carrier?.takeUnless { it.name.isEmpty() && it.code.isEmpty() }?.let {
            if (it.name.isBlank()) found += DeviceFormatRule.NON_BLANK_CARRIER
            if (!mccMncPattern.matches(it.code)) found += DeviceFormatRule.MCC_MNC_RULE
        }
        info.phone?.let {
            if (it.isBlank() || phoneRules != null && !phoneRules.matches(it, info.countryIso)) found += DeviceFormatRule.NON_BLANK_PHONE
        }
        info.iccid?.let {
            if (it.length !in 19..20 || !it.all(Char::isDigit)) found += DeviceFormatRule.ICCID_DIGITS
            else if (!luhn(it)) found += DeviceFormatRule.ICCID_LUHN
        }
        info.imsi?.let {
            if (it.length != 15 || !it.all(Char::isDigit)) found += DeviceFormatRule.IMSI_DIGITS
            else if (info.carrier != null && !it.startsWith(info.carrier.code)) found += DeviceFormatRule.IMSI_PREFIX
        }
        return found
    }

    private fun macRules(mac: String): DeviceFormatRule? {
        if (!mac.contains(':')) return DeviceFormatRule.MAC_ADDRESS_COLONS
        if (!macPattern.matches(mac)) return DeviceFormatRule.MAC_ADDRESS_RULE
        val first = mac.substring(0, 2).toInt(16)
        if (mac.replace(":", "").all { it == '0' } || mac.equals("FF:FF:FF:FF:FF:FF", true)) return DeviceFormatRule.MAC_ADDRESS_RESERVED
        if (first and 1 != 0) return DeviceFormatRule.MAC_ADDRESS_MULTICAST
        return null
    }

    /** The Luhn check digit test (IMEI, ICCID). */
    @JvmStatic
    fun luhn(digits: String): Boolean {
        var sum = 0
        for ((i, c) in digits.reversed().withIndex()) {
            var d = c - '0'
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9 }
            sum += d
        }
        return sum % 10 == 0
    }
}
