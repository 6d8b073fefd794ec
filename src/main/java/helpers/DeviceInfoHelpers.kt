package helpers

/** The device-info checks the settings' network fields use: AppUtils' IPv4 rule. */
object DeviceInfoHelpers {
    @JvmStatic
    fun isValidIpv4Address(address: String): Boolean = app.home.screen.AppUtils.isValidIpv4Address(address)
}
