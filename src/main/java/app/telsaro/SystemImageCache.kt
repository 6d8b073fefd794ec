/*
 * Downloads a system image into a cache directory and keeps it only when its byte count and
 * SHA-256 match the catalog entry. install first reuses an existing file if verifyImage accepts
 * it. Otherwise it checks free space and streams the download into a temporary .part file beside
 * the target, hashing and enforcing the size cap as it goes. It then re-hashes the written file
 * from disk and moves it over the target. The injected mover and space probe also back probe and
 * transfer.
 */
package app.telsaro

import app.vm.model.RomCatalogEntry
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * fileMover places the finished temporary file at the target path. sizeProbe reports the usable
 * bytes of a directory, and checkSpace compares that figure against the image size plus headroom.
 */
internal class SystemImageCache internal constructor(
    private val fileMover: (File, File) -> Unit,
    private val sizeProbe: (File) -> Long
) : DeviceInfoAction {

    /**
     * The default mover replaces any existing file, so a stale or corrupt image at the target is
     * overwritten.
     */
    constructor() : this(
        { source, target -> Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING) },
        { directory -> directory.usableSpace }
    )

    /**
     * Both overrides cast their arguments to File, so a non-File argument throws
     * ClassCastException.
     */
    override fun probe(file: Any?): Any? = sizeProbe(file as File)
    override fun transfer(source: Any?, destination: Any?) = fileMover(source as File, destination as File)
    suspend fun verifyImage(entry: RomCatalogEntry, imageFile: File): Boolean {
        val expectedSha = entry.sha256
        // A non-positive size, or a hash that is not exactly 64 lowercase hex characters, throws
        // instead of returning false, so install fails before any download starts.
        require(entry.sizeBytes > 0L && expectedSha != null && expectedSha.matches(Regex("[0-9a-f]{64}"))) { "system image integrity metadata invalid" }
        // The length comparison runs first, so a wrong-size file or a symlink is rejected without
        // being hashed.
        val isFile = if (!imageFile.isFile || Files.isSymbolicLink(imageFile.toPath())) false else imageFile.length() == entry.sizeBytes
        if (!isFile) return false
        val digest = digestFile(imageFile)
        return digest.sizeBytes == entry.sizeBytes && digest.sha256 == expectedSha
    }

    suspend fun install(
        entry: RomCatalogEntry,
        imageFile: File,
        download: () -> InputStream,
        progress: suspend (Long, Long) -> Unit
    ) {
        if (verifyImage(entry, imageFile)) return
        val parent = checkNotNull(imageFile.parentFile)
        if (!parent.isDirectory && !parent.mkdirs()) throw IllegalStateException("cannot create system image cache directory")
        checkSpace(parent, entry.sizeBytes)
        // The temporary file is created in the target's own directory, so the final move stays
        // within that directory.
        val temporary = File.createTempFile("${entry.romId}-", ".part", parent)
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            var sourceBytes = 0L
            download().use { input ->
                temporary.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024); while (true) {
                    coroutineContext.ensureActive()
                    val count = input.read(buffer)
                    if (count < 0) break
                    // Counting before writing caps the file at sizeBytes. For example, with
                    // sizeBytes 100 and two 64-byte reads, the second read brings the total to 128
                    // and throws before that chunk is written.
                    sourceBytes = Math.addExact(sourceBytes, count.toLong())
                    if (sourceBytes > entry.sizeBytes) {
                        throw IOException("system image exceeds expected size")
                    }
                    digest.update(buffer, 0, count)
                    output.write(buffer, 0, count)
                    progress(sourceBytes, entry.sizeBytes)
                }
                }
            }
            if (!temporary.isFile || Files.isSymbolicLink(temporary.toPath())) {
                throw IOException("temporary system image file is not a regular file")
            }
            // Re-reading from disk checks what was actually stored. The streamed digest is used
            // only in the error message, to show whether the source or the stored copy differs.
            val actual = digestFile(temporary)
            val expectedSha = entry.sha256
            if (actual.sizeBytes != entry.sizeBytes || actual.sha256 != expectedSha) {
                val sourceSha256 = digest.digest().joinToString("") { "%02x".format(it) }
                throw IOException(
                    "system image size or SHA-256 verification failed: romId=${entry.romId} romVersion=${entry.romVersion} expectedBytes=${entry.sizeBytes} sourceBytes=$sourceBytes actualBytes=${actual.sizeBytes} expectedSha256=$expectedSha sourceSha256=$sourceSha256 actualSha256=${actual.sha256}"
                )
            }
            progress(entry.sizeBytes, entry.sizeBytes)
            coroutineContext.ensureActive()
            fileMover(temporary, imageFile)
        } catch (failure: Throwable) {
            // Catching Throwable also covers cancellation. The partial file is deleted and the
            // original failure is rethrown, with any cleanup failure attached as suppressed.
            if (temporary.exists() && !temporary.delete()) {
                failure.addSuppressed(IOException("failed to clean up temporary system image file"))
            }
            throw failure
        }
        if (temporary.exists() && !temporary.delete()) throw IOException("failed to clean up temporary system image file")
    }

    /**
     * For example, a 100 MiB image needs at least 116 MiB usable, and a negative size always
     * throws.
     */
    private fun checkSpace(directory: File, imageBytes: Long) {
        // Keep 16 MiB of headroom beyond the image size.
        if (imageBytes < 0L || sizeProbe(directory) < Math.addExact(imageBytes, 16_777_216L)) {
            throw IOException("insufficient space to prepare system image")
        }
    }

    private companion object {
        /**
         * Returns the byte count and the lowercase two-digit hex SHA-256 of the whole file, in the
         * same form as the catalog hash.
         */
        suspend fun digestFile(file: File): DigestResult {
            val digest = MessageDigest.getInstance("SHA-256"); var size = 0L
            file.inputStream().use { input ->
                val buffer = ByteArray(64 * 1024); while (true) {
                    coroutineContext.ensureActive()
                    val count = input.read(buffer)
                    if (count < 0) break; size = Math.addExact(size, count.toLong()); digest.update(buffer, 0, count)
                }
            }
            return DigestResult(size, digest.digest().joinToString("") { "%02x".format(it) })
        }
    }
}
