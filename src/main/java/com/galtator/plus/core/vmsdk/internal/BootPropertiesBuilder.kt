/*
 * Assembles a map of boot telemetry from the boot type and a ROM info supplier. ROM fields are
 * left out when the supplier fails or returns nothing.
 */
package com.galtator.plus.core.vmsdk.internal

import com.galtator.logger.VMOSLogger
import com.galtator.model.RomInfo
import java.io.Serializable
import java.util.concurrent.CancellationException

/**
 * Builds the boot properties reported for a VM boot.
 */
internal object BootPropertiesBuilder {
    suspend fun buildBootProperties(vmId: String, vmId2: suspend () -> Any?): Serializable {
        val romInfoSnapshot: RomInfo? =
            try {
                vmId2.invoke() as RomInfo?
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled caller is not treated as missing
                // metadata.
                throw e
            } catch (e: Exception) {
                VMOSLogger.wt("VmBootProperties", "ROM telemetry metadata unavailable", e)
                null
            }
        val rawGuestSystemVersion = romInfoSnapshot?.guestSystemVersion?.trim()
        // Known keys map through AndroidVersions. Otherwise a value such as "ANDROID_12_1" becomes
        // "12.1", and it is kept only if versionPattern matches.
        val androidVersion =
            AndroidVersions.versionsByKey[rawGuestSystemVersion?.trim()]
                ?: rawGuestSystemVersion?.removePrefix("ANDROID_")?.replace('_', '.')?.takeIf(versionPattern::matches)
        return buildMap<String, Any> {
            put("boot_type", vmId)
            put("is_first_boot", vmId == "first")

            // Zero or negative ROM versions are left out.
            romInfoSnapshot?.romVersion?.takeIf { it > 0 }?.toInt()?.let { put("rom_version", it) }
            androidVersion?.let { put("android_version", it) }
        } as Serializable
    }

    val versionPattern = "\\d+(?:\\.\\d+)*".toRegex()
}
