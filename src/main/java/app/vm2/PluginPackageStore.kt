package app.vm2

import android.content.Context
import app.content.ContentPlugin
import app.content.ContentRepository
import app.cursor.VmMetadataStore
import app.vm.model.PluginKind
import com.galtator.logger.VMOSLogger
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The guest plugin packages (root, Magisk, Xposed, Google services): their catalog from the content
 * repository ("plugins"), and the downloaded packages in the plugins directory of the app's files,
 * each under its cache file name and checked against its digest before it is used.
 */
class PluginPackageStore(
    @JvmField val context: Context,
    /** The dispatcher the catalog and the package files are read and written on. */
    @JvmField val scope: CoroutineDispatcher,
    @JvmField val client: OkHttpClient,
    @JvmField val content: ContentRepository,
    @JvmField val metadata: VmMetadataStore,
) {
    /** The plugin catalog as last fetched; empty until the first fetch. */
    @Volatile
    @JvmField
    var entries: List<ContentPlugin> = emptyList()

    /** Where the downloaded packages are kept. */
    val pluginsDir: File
        get() = File(context.getExternalFilesDir(null) ?: context.filesDir, "plugins")

    /**
     * Fetches the plugin catalog ("plugins") again and keeps it. Its records come as plugins or as
     * objects with the plugin's fields (id, kind, url, bytes, sha256 or md5, and the optional
     * archiveId, abi, minApiLevel, fileId, androidVersion, minRomVersion).
     */
    suspend fun step(): List<ContentPlugin> {
        val fetched = (content.fetchContent("plugins") as List<*>).map { record ->
            record as? ContentPlugin ?: toPlugin(record as? Map<*, *> ?: throw IllegalArgumentException("Content entry must be an object"))
        }
        entries = fetched
        return fetched
    }

    private fun toPlugin(record: Map<*, *>): ContentPlugin {
        fun text(key: String): String? = record[key]?.let { it as? String ?: throw IllegalArgumentException("Content field $key must be a string") }
        fun number(key: String): Long? = record[key]?.let { (it as? Number)?.toLong() ?: throw IllegalArgumentException("Content field $key must be a number") }
        val id = text("id") ?: throw IllegalArgumentException("Content field id is missing")
        val kindName = text("kind") ?: throw IllegalArgumentException("Content field kind is missing")
        val kind = PluginKind.entries.firstOrNull { it.name == kindName } ?: throw IllegalArgumentException("Content plugin kind is unknown")
        // Defaults bits: 256 fileId (the id), 512 md5 (empty), 1024 androidVersion, 2048 minRomVersion.
        var defaults = 0
        if (record["fileId"] == null) defaults = defaults or 256
        if (record["md5"] == null) defaults = defaults or 512
        if (record["androidVersion"] == null) defaults = defaults or 1024
        if (record["minRomVersion"] == null) defaults = defaults or 2048
        return ContentPlugin(
            id, kind, text("archiveId"), text("abi"), (number("minApiLevel") ?: 0L).toInt(),
            number("bytes") ?: throw IllegalArgumentException("Content field bytes is missing"),
            text("sha256"), text("url") ?: throw IllegalArgumentException("Content field url is missing"),
            text("fileId"), text("md5"), text("androidVersion"), (number("minRomVersion") ?: 0L).toInt(), defaults,
        )
    }

    /** The catalog's package of [kind] for [androidVersion] (any version when null), or null. */
    fun findCatalogEntry(kind: PluginKind, androidVersion: String?): PluginPackage? =
        entries.firstOrNull { it.kind == kind && (androidVersion == null || it.androidVersion == null || it.androidVersion == androidVersion) }
            ?.let { PluginPackage(it.url, it.bytes, it.md5, it.androidVersion, it.sha256, it.id, it.fileId, it.archiveId, it.abi, it.minApiLevel, it.minRomVersion) }

    /** The catalog's package of [kind] for the ROM [romId] (keyed as InstanceNames.romId keys it: its Android version), or null. */
    fun resolve(kind: PluginKind, romId: String?): PluginPackage? = findCatalogEntry(kind, romId)

    /** The downloaded package of [kind] for [androidVersion], or null when it is missing or does not match its digest. */
    fun findPackage(kind: PluginKind, androidVersion: String?): File? {
        val entry = findCatalogEntry(kind, androidVersion) ?: return null
        val file = File(pluginsDir, entry.cacheFileName())
        return file.takeIf { it.isFile && matches(entry, it) }
    }

    /** Checks the downloaded [file] of [kind] against its catalog [entry]; a file that does not match is deleted. */
    suspend fun verifyAndInstall(kind: PluginKind, entry: PluginPackage, file: File, collector: FlowCollector<Any?>?): File? {
        coroutineContext.ensureActive()
        if (matches(entry, file)) {
            collector?.emit(file.length())
            return file
        }
        VMOSLogger.wt("PluginPackages", "plugin package digest mismatch kind=%s", kind)
        file.delete()
        return null
    }

    companion object {
        /**
         * Downloads the package of [entry] into the plugins directory, resuming a partial file, and
         * emits the bytes written so far; the checked file, or null when it does not match.
         */
        @JvmStatic
        suspend fun downloadArtifact(
            store: PluginPackageStore,
            kind: PluginKind,
            entry: PluginPackage,
            collector: FlowCollector<Any?>?,
            androidVersion: String?,
        ): File? {
            val dir = store.pluginsDir
            dir.mkdirs()
            val file = File(dir, entry.cacheFileName())
            if (file.isFile && file.length() == entry.bytes) return store.verifyAndInstall(kind, entry, file, collector)
            val progress = Ref.LongRef()
            val offset = if (file.isFile && file.length() < entry.bytes) file.length() else 0L
            val response = fetchChunk(store, entry, offset)
            response.use {
                // A server that ignores the range answers 200 with the whole file: it is written from the start.
                val start = if (it.code == 206) offset else 0L
                val body = it.body ?: throw IllegalStateException("plugin package response body is missing")
                RandomAccessFile(file, "rw").use { out ->
                    copyToFile(body.byteStream(), out, progress, start, entry.bytes)
                }
                collector?.emit(progress.element)
            }
            VMOSLogger.it("PluginPackages", "plugin package downloaded kind=%s version=%s bytes=%s", kind, androidVersion, progress.element)
            return store.verifyAndInstall(kind, entry, file, collector)
        }

        /** Requests the package of [entry] from byte [offset] on (the whole file when null or 0); fails on an unsuccessful answer. */
        @JvmStatic
        suspend fun fetchChunk(store: PluginPackageStore, entry: PluginPackage, offset: Long?): Response {
            val request = Request.Builder().url(entry.url).apply {
                if (offset != null && offset > 0L) header("Range", "bytes=$offset-")
            }.build()
            val response = withContext(store.scope) { store.client.newCall(request).execute() }
            if (!response.isSuccessful) {
                response.close()
                throw IllegalStateException("plugin package download failed status=${response.code}")
            }
            return response
        }

        /** Copies [source] into [file] from [offset] on, up to [length] bytes in all; [progress] holds the bytes written. */
        @JvmStatic
        suspend fun copyToFile(source: InputStream, file: RandomAccessFile, progress: Ref.LongRef, offset: Long, length: Long) {
            file.setLength(offset)
            file.seek(offset)
            progress.element = offset
            val buffer = ByteArray(64 * 1024)
            while (progress.element < length) {
                coroutineContext.ensureActive()
                val read = source.read(buffer, 0, minOf(buffer.size.toLong(), length - progress.element).toInt())
                if (read < 0) break
                file.write(buffer, 0, read)
                progress.element += read
            }
        }

        /** Whether [file] has the entry's size and digest (SHA-256 when the entry has one, else MD5). */
        private fun matches(entry: PluginPackage, file: File): Boolean {
            if (file.length() != entry.bytes) return false
            val (algorithm, expected) = if (entry.sha256 != null) "SHA-256" to entry.sha256 else "MD5" to entry.md5
            val digest = MessageDigest.getInstance(algorithm)
            file.inputStream().use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }.equals(expected, ignoreCase = true)
        }
    }
}
