/*
 * Computes the total byte size of a directory tree without following symbolic links. calculateSize
 * reads the root's attributes through the shared INSTANCE, returns 0 for a missing root and
 * rejects a root that is not a directory. It then hands off to sizeRecursive, which walks the tree
 * depth-first and reads each child's attributes with readFileInfo. One visited set is shared by
 * the whole walk, so each file identity is counted once. Cancellation is checked before every
 * entry and every child.
 */
package app.file

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class DiskUsageCalculator {
  suspend fun calculateSize(directory: File): Long {
    val root = directory.toPath()
    val reader = INSTANCE
    coroutineContext.ensureActive()

    val rootAttributes = try {
      reader.readFileInfo(root)
    } catch (_: NoSuchFileException) {
      return 0L
    }

    if (rootAttributes.type != FileType.DIRECTORY) {
      throw IOException("Storage root is not a directory: $root")
    }

    return sizeRecursive(root, rootAttributes, reader, linkedSetOf())
  }

  fun readFileInfo(path: Path): StrictFileAttributes {
    val attributes = Files.readAttributes(
      path,
      BasicFileAttributes::class.java,
      LinkOption.NOFOLLOW_LINKS,
    )
    val type = when {
      attributes.isRegularFile -> FileType.REGULAR_FILE
      attributes.isDirectory -> FileType.DIRECTORY
      attributes.isSymbolicLink -> FileType.SYMBOLIC_LINK
      else -> FileType.OTHER
    }
    // fileKey can be null on some file systems, so the normalized absolute path becomes the
    // identity; entries sharing a key still collapse to one count.
    return StrictFileAttributes(
      type,
      attributes.size(),
      attributes.fileKey() ?: path.toAbsolutePath().normalize(),
    )
  }

  suspend fun sizeRecursive(
    path: Path,
    attributes: StrictFileAttributes,
    reader: DiskUsageCalculator,
    visited: MutableSet<Any>,
  ): Long {
    coroutineContext.ensureActive()

    // Symbolic links are never followed, and every file key is counted only once.
    if (attributes.type == FileType.SYMBOLIC_LINK) {
      return 0L
    }
    // Directories are also recorded, so a directory reached a second time adds 0 and is not walked
    // again.
    if (!visited.add(attributes.identity)) {
      return 0L
    }

    return when (attributes.type) {
      FileType.REGULAR_FILE -> {
        if (attributes.length < 0L) {
          throw IOException("Negative file size: $path")
        }
        attributes.length
      }
      FileType.DIRECTORY -> {
        // Children are copied into a list before the stream closes, so the stream is released
        // before any recursion into them.
        Files.newDirectoryStream(path).use { stream ->
          buildList {
            stream.forEach { add(it) }
          }
        }
          .fold(0L) { total, child ->
            coroutineContext.ensureActive()
            // addExact throws ArithmeticException on Long overflow instead of wrapping to a
            // negative total.
            Math.addExact(total, sizeRecursive(child, reader.readFileInfo(child), reader, visited))
          }
      }
      FileType.SYMBOLIC_LINK -> 0L
      FileType.OTHER -> throw IOException("Unsupported file type: $path")
    }
  }

  companion object {
    @JvmField
    val INSTANCE = DiskUsageCalculator()

    @JvmField
    val BACKUP_INSTANCE = DiskUsageCalculator()
  }
}
