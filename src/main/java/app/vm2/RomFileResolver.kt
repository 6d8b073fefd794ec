package app.vm2

import app.vm.model.ImageSource
import app.vm.model.LocalFile
import app.vm.model.RemoteRom
import app.vm.model.RomCatalogEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.File
import java.util.concurrent.CancellationException

class RomFileResolver(
    val repository: RomRepository,
    /** The VM metadata, where each VM's pending image source is kept (VmRepository.resolveRomFile reads it). */
    val metadata: app.cursor.VmMetadataStore? = null,
) {
    /**
     * The ROM file of VM [vmId]: its pending image source (the provision kept in the VM metadata, as the boot sequence
     * reads it) fetched as the boot sequence fetches it, with no progress shown; null when the VM has none or the
     * file can't be had.
     */
    suspend fun resolve(vmId: Int): File? {
        val store = metadata ?: return null
        val provision = store.dataStore.data.map { it.toProvision(store, vmId) }.first() ?: return null
        return resolveRomFile(provision.source, {}, false) {}
    }

    suspend fun resolve(source: ImageSource, onResolved: (RomCatalogEntry) -> Unit, refresh: Boolean, collector: suspend (DownloadProgress) -> Unit) =
        resolveRomFile(source, onResolved, refresh, collector)

    suspend fun resolveRomFile(
        source: ImageSource,
        onResolved: (RomCatalogEntry) -> Unit,
        refresh: Boolean,
        collector: suspend (DownloadProgress) -> Unit,
    ): File? {
        return when (source) {
        is LocalFile -> File(source.path).takeIf { it.exists() }
        is RemoteRom -> {
            // Cancellation is rethrown. Any other read error gives null so the catalog counts as
            // unreadable.
            val roms = try {
                repository.observeRoms().first()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            val resolved = roms?.singleOrNull { it.romId == source.rom.romId }
                ?: run {
                    // The requested entry is used as is only when the catalog could not be read,
                    // no refresh is asked and it has no contentId.
                    if (roms != null || refresh || source.rom.contentId != null) return null
                    source.rom
                }
            // With a refresh or a contentId, a stale entry yields null instead of downloading it.
            if ((refresh || source.rom.contentId != null) && !source.rom.isUpToDate(resolved)) {
                return null
            }
            onResolved(resolved)
            // Keeps the last file any progress event carried; null if none carried one.
            var file: File? = null
            repository.downloadRom(resolved).collect { progress ->
                collector(progress)
                progress.file?.let { file = it }
            }
            file
        }
        // Only local files and remote ROMs are image sources.
        else -> null
        }
    }
}
