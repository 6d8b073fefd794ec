package app.vm2

import app.vm.model.BackupIdle
import app.vm.model.Failed
import app.vm.model.KeyedResource
import app.vm.model.RomCatalogEntry
import app.vm.model.RunningProgress
import app.vm.model.VmStatusCode
import com.galtator.logger.VMOSLogger
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request
import util.format.SizeAndDurationFormat

/**
 * The body of a ROM archive's fetch (the "rom_download" task of RomRepository.downloadRom): an
 * entry with an asset path is copied from the app's assets ("embedded"), any other (or one whose
 * asset is missing) is downloaded from its URL ("network"), resuming a partial file. The archive
 * goes into the roms directory under the entry's file name, with its progress, and is checked
 * against the entry's size and SHA-256; Idle follows once it is in place, Failed (with a
 * ROM_DOWNLOAD_ code) when it cannot be had.
 */
class VersionValidator(
    private val repository: RomRepository,
    private val entry: RomCatalogEntry,
    /** Told the source the archive comes from when it changes ("network" after a missing asset). */
    private val onSource: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val dir = RomRepository.getRomsDir(repository)
        dir.mkdirs()
        val target = File(dir, entry.buildFileName())
        // An archive already in place is not fetched again.
        if (target.isFile && target.length() == entry.sizeBytes && matches(target)) {
            collector.emit(BackupIdle)
            return
        }
        val asset = entry.assetPath?.let { path ->
            try {
                repository.context.assets.open(path)
            } catch (e: IOException) {
                VMOSLogger.wt("RomRepository", "embedded ROM missing id=%s, downloading it", entry.romId)
                onSource("network")
                null
            }
        }
        val failure = if (asset != null) {
            asset.use { copy(collector, it, target, VmStatusCode.STAGE_PREPARE_EMBEDDED_ROM, 0L, false) }
        } else {
            download(collector, target)
        }
        if (failure != null) {
            collector.emit(failure)
            return
        }
        if (target.length() != entry.sizeBytes || !matches(target)) {
            target.delete()
            collector.emit(failed(VmStatusCode.ROM_DOWNLOAD_INCOMPLETE, "size or digest differs from the catalog", null))
            return
        }
        collector.emit(BackupIdle)
    }

    /** Downloads the entry's archive, from the end of a partial file on; a failure, or null once all bytes are written. */
    private suspend fun download(collector: FlowCollector<Any?>, target: File): Failed? {
        // An embedded entry may carry no URL: without its asset it cannot be had.
        if (entry.downloadUrl.isEmpty()) return failed(VmStatusCode.ROM_DOWNLOAD_UNAVAILABLE, "no download url", null)
        val offset = if (target.isFile && target.length() < entry.sizeBytes) target.length() else 0L
        val request = Request.Builder().url(entry.downloadUrl).apply {
            if (offset > 0L) header("Range", "bytes=$offset-")
        }.build()
        val response = try {
            repository.client.newCall(request).execute()
        } catch (e: IOException) {
            return failed(VmStatusCode.ROM_DOWNLOAD_CONNECT_FAILED, e.message, offset)
        }
        return response.use {
            when {
                it.code == 404 || it.code == 410 -> failed(VmStatusCode.ROM_DOWNLOAD_UNAVAILABLE, "status ${it.code}", null)
                !it.isSuccessful -> failed(VmStatusCode.ROM_DOWNLOAD_SERVER_ERROR, "status ${it.code}", offset)
                else -> {
                    // A server that ignores the range sends the whole archive: it is written from the start.
                    val start = if (it.code == 206) offset else 0L
                    val body = it.body ?: return failed(VmStatusCode.ROM_DOWNLOAD_INTERRUPTED, "no body", offset)
                    body.byteStream().use { input -> copy(collector, input, target, VmStatusCode.STAGE_DOWNLOAD_ROM, start, true) }
                }
            }
        }
    }

    /** Copies [input] into [target] from [start] on, emitting the stage's progress; a failure, or null when done. */
    private suspend fun copy(
        collector: FlowCollector<Any?>,
        input: InputStream,
        target: File,
        stage: VmStatusCode,
        start: Long,
        cancellable: Boolean,
    ): Failed? {
        val total = entry.sizeBytes
        val stageText = KeyedResource(stage, emptyList<Any>())
        var done = start
        collector.emit(RunningProgress(stageText, fraction(done, total), SizeAndDurationFormat.formatBytesWithTotal(done, total), cancellable))
        val out = try {
            RandomAccessFile(target, "rw").apply {
                setLength(start)
                seek(start)
            }
        } catch (e: IOException) {
            return failed(VmStatusCode.ROM_DOWNLOAD_SAVE_FAILED, e.message, null)
        }
        out.use {
            val buffer = ByteArray(256 * 1024)
            var lastReported = done
            while (true) {
                coroutineContext.ensureActive()
                val read = try {
                    input.read(buffer)
                } catch (e: IOException) {
                    return failed(VmStatusCode.ROM_DOWNLOAD_INTERRUPTED, e.message, done)
                }
                if (read < 0) break
                try {
                    it.write(buffer, 0, read)
                } catch (e: IOException) {
                    return failed(VmStatusCode.ROM_DOWNLOAD_SAVE_FAILED, e.message, done)
                }
                done += read
                // About one progress value per percent.
                if (done - lastReported >= total / 100 || done == total) {
                    lastReported = done
                    collector.emit(RunningProgress(stageText, fraction(done, total), SizeAndDurationFormat.formatBytesWithTotal(done, total), cancellable))
                }
            }
        }
        return if (done < total) failed(VmStatusCode.ROM_DOWNLOAD_INTERRUPTED, "ended at $done of $total bytes", done) else null
    }

    private fun fraction(done: Long, total: Long): Float? =
        if (total > 0L) (done.toFloat() / total).coerceIn(0.0f, 1.0f) else null

    private fun failed(code: VmStatusCode, detail: String?, resumableBytes: Long?): Failed {
        VMOSLogger.wt("RomRepository", "ROM fetch failed id=%s code=%s detail=%s", entry.romId, code, detail)
        return Failed(KeyedResource(code, emptyList<Any>()), detail, true, null, null, null, resumableBytes)
    }

    /** Whether [file] has the entry's SHA-256 (an entry without one matches by size alone). */
    private fun matches(file: File): Boolean {
        val expected = entry.sha256 ?: return true
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(256 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }.equals(expected, ignoreCase = true)
    }
}
