package com.galtator.plus.core.vmsdk.internal

import app.json.JsonCodec
import app.vm.model.DeviceSharing
import app.vm.model.NetworkProxy
import app.vm.model.ScreenOrientation
import app.vm.model.SensorSharing
import app.vm.model.SystemAppearance
import app.vm.model.VmCapabilities
import app.vm.model.VmConfig
import vm.settings.CapabilityRule

/**
 * Reads back the pending capability settings that [encodeVmConfig] stores: a JSON object keyed by
 * [CapabilityRule] name. A switch that is missing or not a boolean fails with a RuntimeException,
 * which the metadata reader takes as unreadable; texts and the orientation may be absent (null).
 */
object CapabilitiesParser {
    @JvmStatic
    fun parse(json: String): VmConfig {
        val fields = JsonCodec.parse(json)
        fun flag(rule: CapabilityRule): Boolean = fields[rule.name] as Boolean
        fun text(rule: CapabilityRule): String? = fields[rule.name] as String?
        val sensors = fields[CapabilityRule.SENSORS.name] as Map<*, *>
        return VmCapabilities(
            DeviceSharing(
                flag(CapabilityRule.CAMERA),
                flag(CapabilityRule.LOCATION),
                flag(CapabilityRule.WIFI),
                flag(CapabilityRule.CELLULAR),
                flag(CapabilityRule.AUDIO),
                flag(CapabilityRule.CLIPBOARD),
                flag(CapabilityRule.VIBRATOR),
                flag(CapabilityRule.NOTIFICATION),
                flag(CapabilityRule.BATTERY),
                (fields[CapabilityRule.FAKE_BATTERY_LEVEL.name] as Number).toInt(),
                SensorSharing(
                    sensors["master"] as Boolean,
                    sensors["acceleration"] as Boolean,
                    sensors["magneticField"] as Boolean,
                    sensors["orientation"] as Boolean,
                    sensors["temperature"] as Boolean,
                    sensors["proximity"] as Boolean,
                ),
            ),
            SystemAppearance(
                flag(CapabilityRule.STATUS_BAR),
                flag(CapabilityRule.NAVIGATION_BAR),
                flag(CapabilityRule.BACK_LAYOUT),
                flag(CapabilityRule.SIGNAL_ICON),
                flag(CapabilityRule.BOOT_ANIMATION),
                text(CapabilityRule.ORIENTATION)?.let { ScreenOrientation.valueOf(it) },
                flag(CapabilityRule.ORIENTATION_LOCK),
                flag(CapabilityRule.SIM),
            ),
            NetworkProxy(
                flag(CapabilityRule.PROXY_ENABLED),
                text(CapabilityRule.PROXY_HOST),
                text(CapabilityRule.PROXY_PORT),
                text(CapabilityRule.PROXY_USERNAME),
                text(CapabilityRule.PROXY_PASSWORD),
            ),
            flag(CapabilityRule.ROOT),
            flag(CapabilityRule.LOGCAT),
            flag(CapabilityRule.ADB),
        )
    }
}
