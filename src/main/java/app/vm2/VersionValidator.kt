package app.vm2

import app.telsaro.SystemImageCache
import app.vm.model.BackupIdle
import app.vm.model.Failed
import app.vm.model.KeyedResource
import app.vm.model.RomCatalogEntry
import app.vm.model.RunningProgress
import app.vm.model.VmStatusCode
import com.galtator.logger.VMOSLogger
import java.io.File
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request
import util.format.SizeAndDurationFormat

/**
 * The body of a ROM archive's fetch (the "rom_download" task of RomRepository.downloadRom): the
 * archive goes into the roms directory under the entry's file name through the system-image cache
 * (SystemImageCache.install: a valid archive already there is kept, else it is written to a temp
 * file after a space check, checked against the entry's size and SHA-256, and moved into place).
 * Its source is the app's assets for an entry with an asset path ("embedded"), else (or when the
 * asset is missing) the entry's URL ("network"). Idle follows once the archive is in place, Failed
 * (with a ROM_DOWNLOAD_ code) when it cannot be had.
 */
class VersionValidator(
    private val repository: RomRepository,
    private val entry: RomCatalogEntry,
    /** Told the source the archive comes from when it changes ("network" after a missing asset). */
    private val onSource: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    /** A failure of the archive's source, with the code it is reported under. */
    private class SourceFailure(val code: VmStatusCode, detail: String?) : IOException(detail)

    private var stage = VmStatusCode.STAGE_PREPARE_EMBEDDED_ROM

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val target = File(RomRepository.getRomsDir(repository), entry.buildFileName())
        try {
            SystemImageCache().install(entry, target, ::open) { done, total ->
                collector.emit(
                    RunningProgress(
                        KeyedResource(stage, emptyList<Any>()),
                        if (total > 0L) (done.toFloat() / total).coerceIn(0.0f, 1.0f) else null,
                        SizeAndDurationFormat.formatBytesWithTotal(done, total),
                        stage == VmStatusCode.STAGE_DOWNLOAD_ROM,
                    ),
                )
            }
        } catch (e: SourceFailure) {
            collector.emit(failed(e.code, e.message))
            return
        } catch (e: IllegalArgumentException) {
            // The catalog entry has no usable size or SHA-256.
            collector.emit(failed(VmStatusCode.ROM_FETCH_FAILED, e.message))
            return
        } catch (e: IOException) {
            val code = when {
                e.message?.startsWith("insufficient space") == true -> VmStatusCode.STORAGE_SHORTFALL
                e.message?.startsWith("system image") == true -> VmStatusCode.ROM_CHECKSUM_MISMATCH
                else -> VmStatusCode.ROM_DOWNLOAD_SAVE_FAILED
            }
            collector.emit(failed(code, e.message))
            return
        } catch (e: IllegalStateException) {
            collector.emit(failed(VmStatusCode.ROM_DOWNLOAD_SAVE_FAILED, e.message))
            return
        }
        collector.emit(BackupIdle)
    }

    /** Opens the archive: the bundled asset, or the download of the entry's URL. */
    private fun open(): InputStream {
        entry.assetPath?.let { path ->
            try {
                return repository.context.assets.open(path)
            } catch (e: IOException) {
                VMOSLogger.wt("RomRepository", "embedded ROM missing id=%s, downloading it", entry.romId)
                onSource("network")
            }
        }
        stage = VmStatusCode.STAGE_DOWNLOAD_ROM
        // An embedded entry may carry no URL: without its asset it cannot be had.
        if (entry.downloadUrl.isNullOrEmpty()) throw SourceFailure(VmStatusCode.ROM_DOWNLOAD_UNAVAILABLE, "no download url")
        val response = try {
            repository.client.newCall(Request.Builder().url(entry.downloadUrl).build()).execute()
        } catch (e: IOException) {
            throw SourceFailure(VmStatusCode.ROM_DOWNLOAD_CONNECT_FAILED, e.message)
        }
        if (!response.isSuccessful) {
            response.close()
            val code = if (response.code == 404 || response.code == 410) VmStatusCode.ROM_DOWNLOAD_UNAVAILABLE else VmStatusCode.ROM_DOWNLOAD_SERVER_ERROR
            throw SourceFailure(code, "status ${response.code}")
        }
        // A read that breaks off is an interrupted download, not a failure of the cache.
        return object : FilterInputStream(response.body!!.byteStream()) {
            override fun read(b: ByteArray, off: Int, len: Int): Int =
                try {
                    super.read(b, off, len)
                } catch (e: IOException) {
                    throw SourceFailure(VmStatusCode.ROM_DOWNLOAD_INTERRUPTED, e.message)
                }
        }
    }

    private fun failed(code: VmStatusCode, detail: String?): Failed {
        VMOSLogger.wt("RomRepository", "ROM fetch failed id=%s code=%s detail=%s", entry.romId, code, detail)
        return Failed(KeyedResource(code, emptyList<Any>()), detail, true, null, null, null, null)
    }
}
