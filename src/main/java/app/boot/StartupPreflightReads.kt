package app.boot

import app.home.screen.UserSettings
import app.vm.model.HostResources
import app.vm.model.InstallSource
import app.vm.model.RomBootUpgrade
import app.vm.model.RomUpgradePolicy
import app.vm.model.VmInstance
import app.vm2.PrefsSizeStore
import app.vm2.VmRepository
import com.galtator.plus.core.vmsdk.internal.VmSdkClient
import com.galtator.plus.core.vmsdk.internal.readHostResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import obvaza.HostEnvironment

// The reads the boot preflight (StartupPreflightViewModel, StartupPreflightJob) makes through the
// VM repository and the preferences, under the names it calls them by.

/** The SDK client the preflight reads the host's memory and storage from: the host monitor binding. */
val VmRepository.sdk: Any get() = monitor

/** The host's available memory and storage, as the monitor reads them. */
suspend fun VmSdkClient.readDeviceInfo(): HostResources = readHostResources()

/** The VM records the preflight counts running VMs in: the engine's instance list. */
val VmRepository.instanceDao: HostEnvironment get() = lifecycle

/** Every VM record, as the engine lists them. */
fun HostEnvironment.observeAll(): Flow<List<VmInstance>> = observeEvents()

/**
 * What must be upgraded before [vmId] may start, or null: its ROM's version below the floor that
 * its Android release sets ([RomUpgradePolicy.androidMinimums]), read the way
 * [RomUpgradePolicy.checkUpgrade] reads a version (unparsable or negative counts as 0).
 */
suspend fun VmRepository.findStartBlocker(vmId: Int): RomBootUpgrade? {
    val rom = observeInstances().first().firstOrNull { it.id == vmId }?.rom ?: return null
    val release = rom.androidVersion.toIntOrNull()?.let { "ANDROID_$it" } ?: rom.androidVersion
    val minimum = (RomUpgradePolicy.androidMinimums[release] as List<*>?)?.firstOrNull() as Int? ?: return null
    val current = rom.version.toIntOrNull()?.takeIf { it >= 0 } ?: 0
    return if (current < minimum) RomBootUpgrade(release, current.toString(), minimum, InstallSource.ROM) else null
}

/** The user settings kept in the preferences store. */
val PrefsSizeStore.settings: UserSettings get() = UserSettings(prefs.dataStore)
