package device.profile

/**
 * The format rules a VM's device info is checked against (name, GPU, Wi-Fi, MAC address, serial,
 * IMEI, country, carrier, phone number, ICCID, IMSI); a violated rule is shown with its message
 * (AppUtils.getIssueRes). Several related rules share one message.
 */
enum class DeviceFormatRule {
    PLATFORM_MODEL_SPLIT,
    NON_BLANK_PLATFORM,
    GPU_PAIR_SPLIT,
    NON_BLANK_GPU,
    NON_BLANK_WIFI_NAME,
    WIFI_ADDRESS_RULE,
    MAC_ADDRESS_RULE,
    MAC_ADDRESS_COLONS,
    MAC_ADDRESS_RESERVED,
    MAC_ADDRESS_RESERVED_BIT,
    MAC_ADDRESS_MULTICAST,
    MAC_ADDRESS_MULTICAST_BIT,
    SERIAL_RULE,
    IMEI_DIGITS,
    IMEI_LUHN,
    COUNTRY_ISO,
    NON_BLANK_CARRIER,
    MCC_MNC_RULE,
    NON_BLANK_PHONE,
    ICCID_DIGITS,
    ICCID_LUHN,
    IMSI_DIGITS,
    IMSI_PREFIX,
    ;

    /** Every rule is checked (a format override is refused on any of them). */
    @JvmField
    val enabled: Boolean = true
}
