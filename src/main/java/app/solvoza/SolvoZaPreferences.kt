package app.solvoza

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.cursor.VmMetadataStore
import app.vm2.SolvoZaRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/*
 * The display screen's preferences part (AssetStreamLoader, the release build's name for it): it
 * follows the last-boot wallpaper and fullscreen preferences of the VM and stores the recent VM.
 * SolvoZaSurface builds it as its overlay controller, and its orientation entry drives it as the
 * rotation controller.
 */
typealias SolvoZaPreferences = AssetStreamLoader
typealias SolvoZaOverlayController = AssetStreamLoader

/** Where the last-boot preferences of the VMs are kept: the VM metadata store's data store. */
class LastBootSource(val metadata: VmMetadataStore) {
    val store: DataStore<Preferences> get() = metadata.dataStore
}

/** The recent-VM preference's store. */
class RecentVmSource(val preferences: VmMetadataStore)

/** The data the preferences part reads. */
class SolvoZaDataSources(val lastBoot: LastBootSource)

private val AssetStreamLoader.repository: SolvoZaRepository get() = key as SolvoZaRepository

val AssetStreamLoader.dataSources: SolvoZaDataSources get() = SolvoZaDataSources(LastBootSource(repository.metadata))

val AssetStreamLoader.recentVmSource: RecentVmSource get() = RecentVmSource(repository.metadata)

@Suppress("UNCHECKED_CAST")
val AssetStreamLoader.screenState: MutableStateFlow<SolvoZaLocalState> get() = cacheFile as MutableStateFlow<SolvoZaLocalState>

/** A failed preference read is retried with backoff (IOException only), for the VM the screen shows. */
val AssetStreamLoader.readFailureCallback: suspend (String, Throwable?, Long) -> Boolean
    get() = { key, error, attempt -> retryPreferenceRead(key, { (limitProvider as ya.a_2).a() as Int? }, error, attempt) }

/** Follows the VM's last-boot preferences once the screen started. */
suspend fun AssetStreamLoader.refreshRecentVmIfStarted() {
    if (!started) return
    val vmId = (limitProvider as ya.a_2).a() as Int
    if (vmId > 0) {
        RecentVmPreferenceWriter(this, vmId, 0)()
        RecentVmPreferenceWriter(this, vmId, 1)()
    }
}

/** Stores [vmId] as the recent VM. */
suspend fun AssetStreamLoader.saveLastVmId(vmId: Int) = RecentVmPreferenceWriter(this, vmId, 2)()

/** The most used VM is the recent one the launcher offers; it is stored as the recent VM. */
suspend fun AssetStreamLoader.saveMostUsedVmId(vmId: Int) = saveLastVmId(vmId)

/** Writes a followed last-boot preference into the screen's state: [kind] 1 the host wallpaper, 2 fullscreen. */
class SolvoZaPreferenceCollector(private val preferences: AssetStreamLoader, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val enabled = value as? Boolean ?: return
        preferences.screenState.update {
            when (kind) {
                1 -> it.copy(hostWallpaperVisible = enabled)
                else -> it.copy(fullscreenDisplay = enabled)
            }
        }
    }
}
