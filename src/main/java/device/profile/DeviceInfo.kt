package device.profile

import app.device.profile.NetworkType
import device.GpuProfile
import java.util.Locale

/**
 * A VM's device profile: the model and GPU it reports, its SIM and network identity, its Wi-Fi and
 * its language. The Java callers read the fields and call the static copy with a mask (bit i set:
 * field i+1 keeps its value).
 */
data class DeviceInfo(
    @JvmField val model: DeviceInfoBase?,
    @JvmField val gpu: GpuProfile?,
    @JvmField val countryIso: String,
    @JvmField val carrier: Carrier?,
    @JvmField val phone: String?,
    @JvmField val imei: String?,
    @JvmField val serial: String?,
    @JvmField val iccid: String?,
    @JvmField val imsi: String?,
    @JvmField val networkMac: String?,
    @JvmField val wifiSsid: String?,
    @JvmField val wifiBssid: String?,
    @JvmField val networkType: NetworkType?,
    /** The VM's language follows the host's. */
    @JvmField val languageFollowHost: Boolean,
    /** The VM's Wi-Fi name follows the host's. */
    @JvmField val followHost: Boolean,
    @JvmField val language: Locale?,
    /** The VM's Wi-Fi address follows the host's. */
    @JvmField val wifiIpFollowHost: Boolean,
    /** The VM's own Wi-Fi address, given while it does not follow the host's (the Java callers' copy keeps it). */
    @JvmField val wifiIp: String? = null,
) {
    /** The model, under the name the Kotlin readers use. */
    val profile: DeviceInfoBase? get() = model

    /** A copy with another model, under the name the Kotlin readers use. */
    fun copy(profile: DeviceInfoBase?): DeviceInfo = copy(model = profile)

    companion object {
        /** Kotlin's copy with defaults, in the form the Java callers use: a set bit keeps the field. */
        @JvmStatic
        fun copy(
            info: DeviceInfo,
            model: DeviceInfoBase?,
            gpu: GpuProfile?,
            countryIso: String?,
            carrier: Carrier?,
            phone: String?,
            imei: String?,
            serial: String?,
            iccid: String?,
            imsi: String?,
            networkMac: String?,
            wifiSsid: String?,
            wifiBssid: String?,
            networkType: NetworkType?,
            languageFollowHost: Boolean,
            followHost: Boolean,
            language: Locale?,
            wifiIpFollowHost: Boolean,
            mask: Int,
        ): DeviceInfo = DeviceInfo(
            if (mask and 0x1 != 0) info.model else model,
            if (mask and 0x2 != 0) info.gpu else gpu,
            if (mask and 0x4 != 0) info.countryIso else countryIso!!,
            if (mask and 0x8 != 0) info.carrier else carrier,
            if (mask and 0x10 != 0) info.phone else phone,
            if (mask and 0x20 != 0) info.imei else imei,
            if (mask and 0x40 != 0) info.serial else serial,
            if (mask and 0x80 != 0) info.iccid else iccid,
            if (mask and 0x100 != 0) info.imsi else imsi,
            if (mask and 0x200 != 0) info.networkMac else networkMac,
            if (mask and 0x400 != 0) info.wifiSsid else wifiSsid,
            if (mask and 0x800 != 0) info.wifiBssid else wifiBssid,
            if (mask and 0x1000 != 0) info.networkType else networkType,
            if (mask and 0x2000 != 0) info.languageFollowHost else languageFollowHost,
            if (mask and 0x4000 != 0) info.followHost else followHost,
            if (mask and 0x8000 != 0) info.language else language,
            if (mask and 0x10000 != 0) info.wifiIpFollowHost else wifiIpFollowHost,
            info.wifiIp,
        )
    }
}
