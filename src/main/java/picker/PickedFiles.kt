package picker

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.UUID

/**
 * The picked documents ([uris], content or file URIs) copied into one new folder of the app's cache, each in a
 * subfolder of its own, so a transfer can read them as files: their staged paths, under the names the documents have
 * (the [label], when given, for a single document).
 */
fun Context.wrapPaths(uris: List<String>, label: String?): List<String> {
    val folder = File(File(cacheDir, "picked-files"), UUID.randomUUID().toString())
    check(folder.mkdirs()) { "Picked files folder could not be created" }
    return uris.mapIndexed { index, value ->
        val uri = Uri.parse(value)
        val name = label?.takeIf { uris.size == 1 }
            ?: uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
            ?: "file-$index"
        val target = File(File(folder, index.toString()).also { check(it.mkdirs()) { "Picked files folder could not be created" } }, name)
        val input = checkNotNull(contentResolver.openInputStream(uri)) { "Picked file could not be read" }
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        target.path
    }
}

/** The names of [paths], as a transfer's summary shows them. */
fun summarizePaths(paths: List<String>): String = paths.joinToString(", ") { it.substringAfterLast('/') }
