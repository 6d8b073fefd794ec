package device.codec

import app.device.profile.NetworkType
import app.json.JsonCodec
import device.profile.BuiltinProfile
import device.profile.Carrier
import device.profile.CatalogModelProfile
import device.profile.CustomGpuProfile
import device.profile.CustomModelProfile
import device.profile.DeviceInfo
import device.profile.DeviceInfoBase
import java.util.Locale

/**
 * The stored (JSON) form of a VM's device info, as the VM metadata keeps it: one object with the
 * info's fields under their names; the model as {"type": "builtin" | "catalog" | "custom", ...},
 * a custom GPU as {"vendor", "renderer"}, the carrier as {"name", "code"}, the network type by its
 * name and the language as a BCP 47 tag. decode throws IllegalArgumentException for a malformed form.
 */
object DeviceInfoCodec {
    @JvmStatic
    fun encode(info: DeviceInfo): String {
        val map = LinkedHashMap<String, Any?>()
        map["model"] = when (val model = info.model) {
            null -> null
            is BuiltinProfile -> mapOf("type" to "builtin")
            is CatalogModelProfile -> mapOf("type" to "catalog", "profileId" to model.profileId)
            is CustomModelProfile -> mapOf("type" to "custom", "brand" to model.brand, "model" to model.model, "displayName" to model.displayName)
        }
        map["gpu"] = (info.gpu as? CustomGpuProfile)?.let { mapOf("vendor" to it.vendor, "renderer" to it.renderer) }
        map["countryIso"] = info.countryIso
        map["carrier"] = info.carrier?.let { mapOf("name" to it.name, "code" to it.code) }
        map["phone"] = info.phone
        map["imei"] = info.imei
        map["serial"] = info.serial
        map["iccid"] = info.iccid
        map["imsi"] = info.imsi
        map["networkMac"] = info.networkMac
        map["wifiSsid"] = info.wifiSsid
        map["wifiBssid"] = info.wifiBssid
        map["networkType"] = info.networkType?.name
        map["languageFollowHost"] = info.languageFollowHost
        map["followHost"] = info.followHost
        map["language"] = info.language?.toLanguageTag()
        map["wifiIpFollowHost"] = info.wifiIpFollowHost
        map["wifiIp"] = info.wifiIp
        return JsonCodec.toJson2(map)
    }

    @JvmStatic
    fun decode(json: String): DeviceInfo {
        val map = try {
            JsonCodec.fromJsonMap(json)
        } catch (e: RuntimeException) {
            throw IllegalArgumentException("device info is not a JSON object", e)
        }
        val model = (map["model"] as Map<*, *>?)?.let { decodeModel(it) }
        val gpu = (map["gpu"] as Map<*, *>?)?.let { CustomGpuProfile(it["vendor"] as String?, it["renderer"] as String?) }
        val carrier = (map["carrier"] as Map<*, *>?)?.let {
            Carrier(it["name"] as? String ?: throw IllegalArgumentException("device info carrier name missing"),
                it["code"] as? String ?: throw IllegalArgumentException("device info carrier code missing"))
        }
        val networkType = (map["networkType"] as String?)?.let { name ->
            NetworkType.entries.firstOrNull { it.name == name } ?: throw IllegalArgumentException("device info network type unknown")
        }
        return DeviceInfo(
            model, gpu,
            map["countryIso"] as? String ?: throw IllegalArgumentException("device info countryIso missing"),
            carrier, string(map, "phone"), string(map, "imei"), string(map, "serial"), string(map, "iccid"),
            string(map, "imsi"), string(map, "networkMac"), string(map, "wifiSsid"), string(map, "wifiBssid"), networkType,
            languageFollowHost = flag(map, "languageFollowHost"),
            followHost = flag(map, "followHost"),
            language = string(map, "language")?.let { Locale.forLanguageTag(it) },
            wifiIpFollowHost = flag(map, "wifiIpFollowHost"),
            wifiIp = string(map, "wifiIp"),
        )
    }

    private fun decodeModel(map: Map<*, *>): DeviceInfoBase = when (map["type"]) {
        "builtin" -> BuiltinProfile
        "catalog" -> CatalogModelProfile(map["profileId"] as? String ?: throw IllegalArgumentException("device info profileId missing"))
        "custom" -> CustomModelProfile(map["brand"] as String?, map["model"] as String?, map["displayName"] as String?)
        else -> throw IllegalArgumentException("device info model type unknown")
    }

    private fun string(map: Map<String, Any?>, key: String): String? =
        map[key]?.let { it as? String ?: throw IllegalArgumentException("device info field $key is not a string") }

    private fun flag(map: Map<String, Any?>, key: String): Boolean =
        map[key] as? Boolean ?: throw IllegalArgumentException("device info field $key is not a boolean")
}
