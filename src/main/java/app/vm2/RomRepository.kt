package app.vm2

import android.content.Context
import app.content.ContentRepository
import app.mapping.TaskContinuation
import app.vm.model.BackupIdle
import app.vm.model.BackupState
import app.vm.model.RomCatalogEntry
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The system-image (ROM) catalog and the ROM archives: the catalog comes from the content
 * repository (in local mode the catalog bundled in the assets), the archives live in the roms
 * directory of the app's files.
 */
class RomRepository(
    @JvmField val context: Context,
    /** The dispatcher the catalog and the archive files are read on. */
    @JvmField val scope: CoroutineDispatcher,
    @JvmField val client: OkHttpClient,
    @JvmField val content: ContentRepository,
) {
    /** The catalog as last loaded; every collection of the catalog flow reloads it first. */
    @JvmField
    val state = MutableStateFlow<List<RomCatalogEntry>>(emptyList())

    /** The catalog: loaded into [state], then every later value of it. */
    @Suppress("UNCHECKED_CAST")
    fun observeRoms(): Flow<List<RomCatalogEntry>> =
        flow<Any?> { VmStartupContinuation().collectRomState(this@RomRepository, this) } as Flow<List<RomCatalogEntry>>

    fun romsFlow(): Flow<List<RomCatalogEntry>> = observeRoms()

    /** The catalog that the VMs' ROMs are compared with to find their updates. */
    fun listUpdates(): Flow<List<RomCatalogEntry>> = observeRoms()

    fun romUpdates(): Flow<List<RomCatalogEntry>> = observeRoms()

    /**
     * Copies or downloads the entry's archive into the roms directory (the rom_download task),
     * emitting its progress; the final (idle) step carries the archive: the one file of the roms
     * directory named as the entry's archive.
     */
    fun downloadRom(entry: RomCatalogEntry): Flow<DownloadProgress> =
        flow<Any?> { VmStartupContinuation().downloadRom(this@RomRepository, entry, this) }
            .mapNotNull { state ->
                if (state !is BackupState) return@mapNotNull null
                val file = if (state is BackupIdle) {
                    // The roms directory's archives, listed by the code's own body for it (TaskContinuation 13).
                    @Suppress("UNCHECKED_CAST")
                    val files = withContext(scope) {
                        suspendCoroutineUninterceptedOrReturn<Any?> { TaskContinuation(this@RomRepository, null, 13).invoke(this, it) }
                    } as Iterable<File>
                    files.singleOrNull { it.name == entry.buildFileName() }
                } else {
                    null
                }
                DownloadProgress(state, file)
            }

    companion object {
        /** Whether the catalog's entry for the queried ROM has [capability]; false when the catalog has no such ROM. */
        @JvmStatic
        suspend fun isCapabilityReady(repository: RomRepository, query: RomQuery, capability: app.vm.model.RomCapability): Boolean =
            repository.observeRoms().first().singleOrNull { it.romId == query.romId }?.capabilities?.contains(capability) == true

        /** Where the ROM archives are kept: "roms" under the external files directory, or the internal one. */
        @JvmStatic
        fun getRomsDir(repository: RomRepository): File =
            File(repository.context.getExternalFilesDir(null) ?: repository.context.filesDir, "roms")

        /** The current catalog's entry for the given entry's ROM id, or null when the catalog has none. */
        @JvmStatic
        fun resolveCatalogEntry(repository: RomRepository, entry: RomCatalogEntry?, continuation: Continuation<Any?>): Any? =
            suspend { repository.observeRoms().first().singleOrNull { it.romId == entry?.romId } }
                .startCoroutineUninterceptedOrReturn(continuation)
    }
}
