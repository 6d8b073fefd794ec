package domain

import app.vm.model.RomUpgradePolicy

/** An installed guest app's icon key: uuid, package, VM id, APK path, icon revision. */
typealias AppIconKey = app.vm.model.VmAppIcon

/** An installed guest app as the app list shows it. */
typealias VmAppInfo = app.vm.model.VmApp

/** A ROM's version as the update check reads it: Android release, ROM version, guest system version, minimum SDK version. */
data class RomVersionInfo(
    val androidVersion: String,
    val version: String,
    val guestSystemVersion: String,
    val minSdkVersion: Int = 0,
)

/** What must be updated before a VM may start: the client (SDK) or the ROM. */
enum class UpdateSource { CLIENT, ROM }

/** An update a VM needs: its Android release key, the current version, the required one and what to update. */
data class VmUpdateRequirement(
    val androidKey: String,
    val currentVersion: String,
    val requiredVersion: Int,
    val source: UpdateSource,
)

/** The minimum ROM versions per Android release ("ANDROID_15" -> versions). */
object RomRequirements {
    @Suppress("UNCHECKED_CAST")
    val minimumRomVersions: Map<String, List<Int>>
        get() = RomUpgradePolicy.androidMinimums as Map<String, List<Int>>
}
